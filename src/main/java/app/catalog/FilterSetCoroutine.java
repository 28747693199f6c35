/*
 * Suspend lambda that rewrites one preference. It reads the set stored under the view model's
 * popupSeenKey, filters it through the filter's excluded value, keeps at most the last 100 entries
 * and writes the result back under the same key. invoke builds a fresh copy through create, which
 * stores the preference scope, and runs that copy's body at once.
 */
package app.catalog;

import app.sports.Announcement;
import app.ui.compose.PreferenceKey;
import app.ui.compose.PreferenceScope;
import app.util.DefaultSentinel;
import app.util.EmptyCollections;
import app.util.ListUtils;
import app.util.SetUtils;
import app.util.coroutines.Continuation;
import app.util.coroutines.SuspendLambda;
import app.util.fn.Function2Callback;
import app.util.ResultUtils;

import java.util.Set;

public final class FilterSetCoroutine extends SuspendLambda implements Function2Callback {
    /**
     * Set only on the copy made by create; invokeSuspend casts it to PreferenceScope.
     */
    public Object scope;
    public final GuideViewModel viewModel;
    public final Announcement filter;

    public FilterSetCoroutine(GuideViewModel viewModel, Announcement filter, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.filter = filter;
    }

    @Override
    public final Object invoke(Object preferences, Object continuation) {
        FilterSetCoroutine frame = (FilterSetCoroutine)create((PreferenceScope)preferences, (Continuation)continuation);
        DefaultSentinel u = DefaultSentinel.INSTANCE;
        // The body has no suspension point, so its return value is dropped and the sentinel is
        // returned directly.
        frame.invokeSuspend(u);
        return u;
    }

    @Override
    public final Continuation create(Object preferences, Continuation frame) {
        FilterSetCoroutine fn = new FilterSetCoroutine(this.viewModel, this.filter, frame);
        fn.scope = preferences;
        return fn;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        PreferenceScope preferences = (PreferenceScope)this.scope;
        PreferenceKey key = this.viewModel.popupSeenKey;
        // A key with nothing stored reads as null and is treated as an empty set below.
        Set seen = (Set) preferences.get(key);
        // only the latest 100 entries are kept
        Set destination = ListUtils.valueToSet(ListUtils.takeLast(100, ListUtils.toMutableList(SetUtils.filterSet(seen == null ? EmptyCollections.emptySet : seen, this.filter.excluded))));
        // With 130 filtered entries, takeLast keeps the last 100 of the list before it is turned
        // back into a set.
        preferences.set(key, destination);
        return DefaultSentinel.INSTANCE;
    }
}
