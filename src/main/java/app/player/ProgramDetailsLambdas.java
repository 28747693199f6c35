package app.player;

/** The slots of the channel logo in the programme details: nothing while loading, the TV glyph when it fails. */
public abstract class ProgramDetailsLambdas {
    public static final T.a logoLoading = new T.a(-1806110021, new LogoFallback(null, 3), false);
    public static final T.a logoFallback = new T.a(-1806101316, new LogoFallback("\ud83d\udcfa", 1), false);
}
