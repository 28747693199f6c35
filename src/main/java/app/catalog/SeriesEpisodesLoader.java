/*
 * Runs as a two-argument coroutine block. e makes a new loader through k, bound to the given
 * completion, and runs its q at once. q fetches the episodes of series.id for account.
 */
package app.catalog;

import app.sports.Series;
import app.sports.SeriesExtra;
import app.sports.XtreamAccount;
import app.sports.XtreamClient;

/**
 * Loads the episodes of one series for the given account.
 */
public final class SeriesEpisodesLoader extends u2.i_2 implements B2.e_2 {
    public final Series series;
    public final XtreamAccount account;

    public SeriesEpisodesLoader(XtreamAccount account, Series series, s2.d_2 continuation) {
        super(2, continuation);
        this.account = account;
        this.series = series;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((SeriesEpisodesLoader) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new SeriesEpisodesLoader(account, series, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        SeriesExtra episodes;
        try {
            episodes = XtreamClient.fetchSeriesEpisodes(account, series.id);
        } catch (Exception e) {
            // Any Exception becomes a SeriesExtra of null and o2.u.d, so the caller gets a value
            // rather than a failure; Errors still propagate.
            episodes = new SeriesExtra(null, o2.u.d);
        }
        return episodes;
    }
}
