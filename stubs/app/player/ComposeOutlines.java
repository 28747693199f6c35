// R8 outlines of the Layout expansion (app.player.ComposeOutlines): start a reusable node and give
// its constructor; set a node's measure policy and locals and give the key-hash setter; set the
// composite key hash (see Messages); string building.
package app.player;

import kotlin.jvm.functions.Function2;

public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    /** startReusableNode(); the node constructor */
    public static w0.k_2 nodeConstructor(Object companion, Object composer) {
        L.p_2.of(composer).Y();
        return w0.f_2.b;
    }

    public static w0.k_2 startNode(Object companion, Object composer) {
        return nodeConstructor(companion, composer);
    }

    /** set the measure policy and the locals; the composite-key-hash setter */
    public static w0.e_2 updateColumnNode(Object composer, Object policy, Object composer2, Object locals) {
        L.d_2.c0(w0.f_2.e, composer, policy);
        L.d_2.c0(w0.f_2.d, composer, locals);
        return w0.f_2.f;
    }

    public static w0.e_2 updateRowNode(Object composer, Object policy, Object composer2, Object locals) {
        return updateColumnNode(composer, policy, composer2, locals);
    }

    public static w0.e_2 updateBoxNode(Object composer, Object policy, Object composer2, Object locals) {
        return updateColumnNode(composer, policy, composer2, locals);
    }

    public static w0.e_2 applyColumnPolicy(Object composer, Object policy, Object composer2, Object locals) {
        return updateColumnNode(composer, policy, composer2, locals);
    }

    public static w0.e_2 applyRowPolicy(Object composer, Object policy, Object composer2, Object locals) {
        return updateColumnNode(composer, policy, composer2, locals);
    }

    public static w0.e_2 applyBoxPolicy(Object composer, Object policy, Object composer2, Object locals) {
        return updateColumnNode(composer, policy, composer2, locals);
    }

    public static void setCompositeKeyHash(int hash, Object composer, int value, Function2 setter) {
        Messages.setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void updateCompositeKeyHash(int hash, Object composer, int value, Function2 setter) {
        Messages.setCompositeKeyHash(hash, composer, value, setter);
    }

    public static String concat(String a, int b) {
        return a + b;
    }

    public static String intWithSuffix(int a, String b) {
        return a + b;
    }

    public static String prefixWithInt(String a, int b) {
        return a + b;
    }
}
