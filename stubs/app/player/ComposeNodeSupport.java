// R8 outlines of the Layout expansion (app.player.ComposeNodeSupport), as ComposeOutlines.
package app.player;

import kotlin.jvm.functions.Function2;

public final class ComposeNodeSupport {
    private ComposeNodeSupport() {
    }

    public static w0.k_2 beginNode(Object companion, Object composer) {
        return ComposeOutlines.nodeConstructor(companion, composer);
    }

    public static w0.e_2 applyColumnPolicy(Object composer, Object policy, Object composer2, Object locals) {
        return ComposeOutlines.updateColumnNode(composer, policy, composer2, locals);
    }

    public static w0.e_2 applyRowPolicy(Object composer, Object policy, Object composer2, Object locals) {
        return ComposeOutlines.updateColumnNode(composer, policy, composer2, locals);
    }

    public static w0.e_2 applyBoxPolicy(Object composer, Object policy, Object composer2, Object locals) {
        return ComposeOutlines.updateColumnNode(composer, policy, composer2, locals);
    }

    public static void applyCompositeKeyHash(int hash, Object composer, int value, Function2 setter) {
        Messages.setCompositeKeyHash(hash, composer, value, setter);
    }
}
