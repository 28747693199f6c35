/*
 * Launches a CategoryLoadJob for "Main", rebuilds the hidden-category settings from the supported
 * codes the library holds, then signals the SportKey. k copies the job for a new continuation and
 * stores its first argument in scope, and e runs k and then q on the copy. Inside q the steps run
 * in this order: launch, collect codes, filter, setHiddenCategories, onComplete.
 */
package app.catalog;

import app.sports.LocaleCodes;
import B2.e_2;
import M2.C_2;
import M2.E_2;
import M2.M_2;
import androidx.lifecycle.P_2;
import n2.g;
import n2.n_2;
import o2.m_2;
import o2.o_2;
import s2.d_2;
import u2.i_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class PageListLoader extends i_2 implements e_2 {
    public Object scope;
    public final GuideViewModel viewModel;
    public final SportKey callback;

    public PageListLoader(GuideViewModel viewModel, SportKey callback, d_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.callback = callback;
    }

    @Override
    public final d_2 k(Object obj, d_2 continuation) {
        PageListLoader pageListLoader = new PageListLoader(this.viewModel, this.callback, continuation);
        pageListLoader.scope = obj;
        return pageListLoader;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((PageListLoader) k((C_2) obj, (d_2) obj2)).q(n_2.a);
    }

    @Override
    public final Object q(Object obj) {
        GuideViewModel guideViewModel = this.viewModel;
        d0.d_2.M(obj);
        C_2 coroutineScope = (C_2) this.scope;
        try {
            // A Throwable from starting the load job goes to d0.d_2.t instead of escaping, so the
            // filtering and the onComplete call still run.
            E_2.v(P_2.h(guideViewModel), M_2.b, null, new CategoryLoadJob(guideViewModel, "Main", null), 2);
        } catch (Throwable th) {
            d0.d_2.t(th);
        }
        // Categories are read right after the launch call, from whatever libraryState holds at
        // that moment, and the d field of each pair is taken as its code.
        Iterable iterable = ((LibraryState) guideViewModel.libraryState.getValue()).categories;
        ArrayList arrayList = new ArrayList(o_2.a0(iterable));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            g pair = (g) it.next();
            arrayList.add((String) pair.d);
        }
        // Keeps only the category codes that are supported.
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            String code = (String) next;
            if (LocaleCodes.isSupported(code)) {
                arrayList2.add(next);
            }
        }
        guideViewModel.setHiddenCategories(m_2.H0(arrayList2), (Set) guideViewModel.categorySettings.hiddenCategories.getValue());
        this.callback.onComplete();
        return n_2.a;
    }
}
