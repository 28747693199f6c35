// R8 outlines (app.player.ComposeHelpers): the composite-key-hash slow path, and spacedBy(dp)
// followed by the start of a replace group.
package app.player;

import kotlin.jvm.functions.Function2;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static void applyCompositeKeyHash(int hash, Object composer, int value, Function2 setter) {
        Messages.setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void applyKeyHash(int hash, Object composer, int value, Function2 setter) {
        Messages.setCompositeKeyHash(hash, composer, value, setter);
    }

    public static void updateKeyHash(int hash, Object composer, int value, Function2 setter) {
        Messages.setCompositeKeyHash(hash, composer, value, setter);
    }

    public static Object restartAndRead(Object composer, boolean isNode, int key) {
        return compose.ComposeHelpers.restartAndRead(composer, isNode, key);
    }

    public static focus.FocusHandle storeFocusRequester(Object composer) {
        return compose.ComposeHelpers.storeFocusRequester(composer);
    }

    /** spacedBy(space); startReplaceGroup(key) */
    public static layout.Spacing spacing(float space, Object composer, int key) {
        layout.Spacing spacing = new layout.Spacing(space);
        L.p_2.of(composer).U(key);
        return spacing;
    }

    public static layout.Spacing spacedByGroup(float space, Object composer, int key) {
        return spacing(space, composer, key);
    }
}
