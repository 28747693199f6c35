/*
 * Fetches series info for a single account and series id through XtreamClient when run as a
 * coroutine body. k makes a fresh copy holding the same account and id, e runs that copy's q, and
 * q returns the fetched Series or null.
 */
package app.catalog;

import app.sports.Series;
import app.sports.XtreamAccount;
import app.sports.XtreamClient;

/** Coroutine body that fetches series info for an account, yielding null on any failure. */
public final class SeriesInfoLoader extends u2.i_2 implements B2.e_2 {
    public final XtreamAccount account;
    public final int seriesId;

    public SeriesInfoLoader(XtreamAccount account, int seriesId, s2.d_2 continuation) {
        super(2, continuation);
        this.account = account;
        this.seriesId = seriesId;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((SeriesInfoLoader) k((M2.C_2) obj, (s2.d_2) obj2)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object obj, s2.d_2 continuation) {
        return new SeriesInfoLoader(this.account, this.seriesId, continuation);
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        Series series = null;
        try {
            series = XtreamClient.fetchSeriesInfo(this.account, this.seriesId);
        } catch (Exception unused) {
        }
        return series;
    }
}
