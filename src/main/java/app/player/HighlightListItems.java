package app.player;

/** The fixed items of a fight's highlights: their headline, and the line under them. */
public abstract class HighlightListItems {
    public static final T.a headline = new T.a(-1295316785, new SectionBody(3, "Fight highlights"), false);
    public static final T.a empty = new T.a(1948623950, new SectionBody(3, "No fight card for this event yet."), false);
}
