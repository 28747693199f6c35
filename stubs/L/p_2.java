// Stand-in for androidx.compose.runtime.Composer under its R8 name (L.p_2): the wrapper every Java
// composable body receives. Its fields O (inserting) and P (compoundKeyHash) are kept current; the
// one-letter methods are the composer calls R8 renamed.
package L;

import androidx.compose.runtime.CompositionLocal;

public final class p_2 extends app.ui.compose.Composer {
    public boolean O;
    public int P;

    private p_2(androidx.compose.runtime.Composer real) {
        super(real);
    }

    /** The wrapper of a composer the runtime (or a Java body) hands on; wrappers pass as they are. */
    public static p_2 of(Object composer) {
        if (composer instanceof p_2) {
            return (p_2) composer;
        }
        if (composer instanceof runtime.Composer) {
            return new p_2(((runtime.Composer) composer).real);
        }
        return new p_2((androidx.compose.runtime.Composer) composer);
    }

    /** The runtime's composer behind a wrapper, or the composer itself. */
    public static androidx.compose.runtime.Composer unwrap(Object composer) {
        return composer instanceof runtime.Composer ? ((runtime.Composer) composer).real
                : (androidx.compose.runtime.Composer) composer;
    }

    @Override
    protected void sync() {
        super.sync();
        O = inserting;
        P = compoundKeyHash;
    }

    public boolean A() {
        return getDefaultsInvalid();
    }

    public boolean B() {
        return getInserting();
    }

    public boolean C() {
        return getSkipping();
    }

    public Object L() {
        return rememberedValue();
    }

    public void P() {
        skipToGroupEnd();
    }

    public void R() {
        startDefaults();
    }

    public void U(int key) {
        startReplaceGroup(key);
    }

    public void W(int key) {
        startRestartGroup(key);
    }

    public void Y() {
        startReusableNode();
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public void e0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public void h0() {
        useNode();
    }

    public Object k(CompositionLocal local) {
        return consume(local);
    }

    public void l(kotlin.jvm.functions.Function0 factory) {
        createNode(factory);
    }

    public m0_2.Locals m() {
        return currentLocalMap();
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public void q() {
        endDefaults();
    }

    public void r() {
        endNode();
    }

    public void s() {
        endReplaceGroup();
    }

    public r0_2 u() {
        return endRestartGroup();
    }

    public m0_2.Locals y() {
        return currentLocalMap();
    }
}
