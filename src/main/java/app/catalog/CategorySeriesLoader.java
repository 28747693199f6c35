/*
 * Loads the series of one category for an Xtream account and returns them in an n2.g together with
 * the category's name, so callers can tell which category each result belongs to.
 */
package app.catalog;

import app.sports.Category;
import app.sports.XtreamAccount;
import app.sports.XtreamClient;

import java.util.List;

public final class CategorySeriesLoader extends u2.i_2 implements B2.e_2 {
    public final Category category;
    public final XtreamAccount account;

    public CategorySeriesLoader(Category category, XtreamAccount account, s2.d_2 continuation) {
        super(2, continuation);
        this.category = category;
        this.account = account;
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((CategorySeriesLoader) k((M2.C_2) scope, (s2.d_2) continuation)).q(n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object scope, s2.d_2 completion) {
        return new CategorySeriesLoader(category, account, completion);
    }

    @Override
    public final Object q(Object result) {
        d0.d_2.M(result);
        String name = category.name;
        List series;
        try {
            series = XtreamClient.fetchSeriesByCategory(account, category);
        } catch (Exception e) {
            series = o2.u.d;
        }
        return new n2.g(name, series);
    }
}
