package app.player;

/** The bodies of the team page's fixed items (GridLambdas): its tab, the latest header and the teams header. */
public abstract class GridLambdaBodies {
    public static final SectionBody tab = new SectionBody(3, "Teams");
    public static final SectionBody item = new SectionBody(3, "Latest");
    public static final SectionBody header = new SectionBody(3, "Your teams");
}
