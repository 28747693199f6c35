package app.player;

/** The loading slots of the onboarding logos, built once when the class loads and shared by every use. */
public abstract class OnboardingSingletons {
    public static final T.a groupTileLogoContent = new T.a(-1254736010, new LogoFallback(null, 3), false);
    public static final T.a optionRowLogoContent = new T.a(1087245907, new LogoFallback(null, 3), false);
    public static final T.a channelRowLogoContent = new T.a(-371929604, new LogoFallback(null, 3), false);
}
