/*
 * Resolves left and right Layout.Alignment values once, when the class loads, by scanning the
 * enum's constant names. Callers read the two static fields and never look up the names
 * themselves. Each field stays ALIGN_NORMAL unless a constant with exactly the matching name is
 * found.
 */
package app.text;

import android.text.Layout;
import kotlin.jvm.internal.Intrinsics;

public abstract class TextAlignments {
    public static final Layout.Alignment alignLeft;
    public static final Layout.Alignment alignRight;

    // Looks the constants up by name, falling back to ALIGN_NORMAL when absent.
    static {
        Layout.Alignment[] values = Layout.Alignment.values();
        Layout.Alignment left = Layout.Alignment.ALIGN_NORMAL;
        // Right also starts as ALIGN_NORMAL, so neither field is ever null.
        Layout.Alignment right = left;
        for (Layout.Alignment alignment : values) {
            if (Intrinsics.areEqual(alignment.name(), "ALIGN_LEFT")) {
                left = alignment;
            } else if (Intrinsics.areEqual(alignment.name(), "ALIGN_RIGHT")) {
                right = alignment;
            }
        }
        alignLeft = left;
        alignRight = right;
    }
}
