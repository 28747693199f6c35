package app.catalog;

/** Screen.SeriesDetail under the name the Java files give it. */
public final class SeriesDetail extends SeasonContext {
    public SeriesDetail(app.sports.Series series, Object returnTo) {
        super(series, returnTo);
    }
}
