/*
 * Writes the enabled flag under viewModel.advancedUnlockKey. k() stores the q1.b_2 object it
 * receives as scope, and q() passes the key and the boxed flag to that object's e method. q()
 * depends on k() having run first, because scope is null until then.
 */
package app.catalog;

public final class ToggleCoroutine extends u2.i_2 implements B2.e_2 {

    public final boolean enabled;

    public final HomeViewModel viewModel;

    public ToggleCoroutine(HomeViewModel homeViewModel, boolean enabled, s2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.enabled = enabled;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ToggleCoroutine toggleCoroutine = (ToggleCoroutine) k((q1.b_2) obj, (s2.d_2) obj2);
        n2.n_2 unit = n2.n_2.a;
        toggleCoroutine.q(unit);
        return unit;
    }

    @Override
    public final s2.d_2 k(Object obj, s2.d_2 continuation) {
        ToggleCoroutine toggleCoroutine = new ToggleCoroutine(this.viewModel, this.enabled, continuation);
        toggleCoroutine.scope = obj;
        return toggleCoroutine;
    }

    @Override
    public final Object q(Object obj) {
        d0.d_2.M(obj);
        ((q1.b_2) this.scope).e(this.viewModel.advancedUnlockKey, Boolean.valueOf(this.enabled));
        return n2.n_2.a;
    }

    public Object scope;
}
