/*
 * Empties the view model's cache directory: each entry listed there, and everything beneath it, is
 * deleted, and the outcome is wrapped in n2.j_2. The wrapped value is the unit when the listing
 * worked. It is null when listFiles returned null, and d0.d_2.t of the Throwable when one is
 * raised.
 */
package app.catalog;

import java.io.File;

public final class ClearCacheCoroutine extends u2.i_2 implements B2.e_2 {

    public final HomeViewModel viewModel;

    public ClearCacheCoroutine(HomeViewModel homeViewModel, s2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((ClearCacheCoroutine) k((M2.C_2) obj, (s2.d_2) obj2)).q(
                n2.n_2.a);
    }

    @Override
    public final s2.d_2 k(Object obj, s2.d_2 continuation) {
        ClearCacheCoroutine coroutine = new ClearCacheCoroutine(this.viewModel, continuation);
        // q() reads the scope from this field, so it must be set before the copy runs.
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object q(Object obj) {
        Object result;
        d0.d_2.M(obj);
        M2.C_2 coroutineScope = (M2.C_2) this.scope;
        HomeViewModel homeViewModel = this.viewModel;
        try {
            File[] files = homeViewModel.cacheDir.listFiles();
            // listFiles returns null rather than an empty array when cacheDir is not a readable
            // directory. An empty directory gives an empty array and still yields the unit.
            if (files != null) {
                for (File file : files) {
                    C2.k_2.b(file);
                    // Delete every entry below this file, deepest first
                    o2.b_2 walk = new z2.e_2(new J2.c_2(file));
                    boolean deleted = true;
                    while (walk.hasNext()) {
                        File entry = (File) walk.next();
                        deleted = (entry.delete() || !entry.exists()) && deleted;
                    }
                }
                result = n2.n_2.a;
            } else {
                result = null;
            }
        } catch (Throwable th) {
            result = d0.d_2.t(th);
        }
        return new n2.j_2(result);
    }

    public Object scope;
}
