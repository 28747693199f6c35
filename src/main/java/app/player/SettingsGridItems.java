package app.player;

/** The notes of the settings sections, built once when the class loads and shared by every use. */
public abstract class SettingsGridItems {
    public static final T.a accountSection = new T.a(-1950134611, new CardBody(null, null, null, 40), false);
    public static final T.a channelsSection = new T.a(1221086406, new CardBody(null, null, null, 41), false);
    public static final T.a deviceSection = new T.a(-82460393, new CardBody(null, null, null, 42), false);
}
