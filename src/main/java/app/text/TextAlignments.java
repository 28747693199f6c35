package app.text;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment alignLeft;
    public static final Layout.Alignment alignRight;

    // Looks the constants up by name, falling back to ALIGN_NORMAL when absent.
    static {
        Layout.Alignment[] alignmentArrValues = Layout.Alignment.values();
        // Both alignments start as ALIGN_NORMAL, so a missing constant quietly yields normal
        // alignment.
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment alignment2 = alignment;
        Layout.Alignment alignment3 = alignment2;
        // Matching by name keeps this class free of direct references to those constants.
        for (Layout.Alignment alignment4 : alignmentArrValues) {
            if (C2.k_2.a(alignment4.name(), "ALIGN_LEFT")) {
                alignment2 = alignment4;
            } else if (C2.k_2.a(alignment4.name(), "ALIGN_RIGHT")) {
                alignment3 = alignment4;
            }
        }
        alignLeft = alignment2;
        alignRight = alignment3;
    }
}
