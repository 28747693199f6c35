/*
 * The seven section values of a game's details, each built once when the class loads. Each is a
 * T.a made from a fixed key number, a SectionBody of kind 3 holding the text, and false.
 */
package app.player;

/** The section headers of a game's details, and what shows when the summary holds nothing. */
public abstract class DetailHeaders {
    public static final T.a highlightsHeader = new T.a(-1408062406, new SectionBody(3, "Highlights"), false);
    public static final T.a leadersHeader = new T.a(1117452539, new SectionBody(3, "Leaders"), false);
    public static final T.a injuriesHeader = new T.a(-1987234148, new SectionBody(3, "Injuries"), false);
    public static final T.a playsHeader = new T.a(-498001377, new SectionBody(3, "Plays"), false);
    public static final T.a liveHighlightsHeader = new T.a(1052346850, new SectionBody(3, "Latest highlights"), false);
    public static final T.a newsHeader = new T.a(-1698251583, new SectionBody(3, "News"), false);
    /**
     * Unlike the six headings above, this text is a full sentence.
     */
    public static final T.a emptyState = new T.a(-1173460447, new SectionBody(3, "No details for this game yet."), false);
}
