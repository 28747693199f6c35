// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under its R8 name (s2.a).
package s2;

public abstract class a extends kotlin.coroutines.AbstractCoroutineContextElement {
    public a(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }
}
