package app.player;

/** The section headers of a schedule: live, soon, past and the lineups. */
public abstract class ScheduleHeaders {
    public static final T.a liveHeader = new T.a(-1172520417, new SectionBody(3, "Live now"), false);
    public static final T.a soonHeader = new T.a(1538915326, new SectionBody(3, "Coming up"), false);
    public static final T.a pastHeader = new T.a(-45565313, new SectionBody(3, "Final"), false);
    public static final T.a whoHeader = new T.a(1624895104, new SectionBody(3, "Lineups"), false);
}
