// Stand-in for an R8 merge group (L.W0_2) whose uses share nothing: a ViewModelProvider (made from
// a store, a factory and extras; E(modelClass, key) is get, on the real provider), a drawing scope
// (s() its transform, B() its size, P(size) sets it; the headless renderer draws nothing) and a
// flow (f is collect; it emits nothing).
package L;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class W0_2 {
    private final ViewModelProvider provider;
    private long size;

    public W0_2(ViewModelStore store, ViewModelProvider.Factory factory, CreationExtras extras) {
        provider = ViewModelProvider.create(store, factory, extras);
    }

    public ViewModel E(C2.f_2 modelClass, String key) {
        return provider.get(key, (Class<ViewModel>) modelClass.a);
    }

    public Transform s() {
        return new Transform();
    }

    public long B() {
        return size;
    }

    public void P(long size) {
        this.size = size;
    }

    public Object f(P2.g collector, s2.d_2 continuation) {
        return n2.n_2.a;
    }

    /** A drawing transform: h translates, c scales. */
    public static final class Transform {
        public void h(float x, float y) {
        }

        public void c(float x, float y) {
        }
    }
}
