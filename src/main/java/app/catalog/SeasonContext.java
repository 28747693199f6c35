package app.catalog;

/** Screen.SeriesDetail as the episode list sees it (its series). */
public class SeasonContext extends Screen.SeriesDetail {
    public SeasonContext(app.sports.Series series, Object returnTo) {
        super(series, (Route) returnTo);
    }
}
