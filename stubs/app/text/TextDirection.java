// Stand-in for the Compose text direction helper (app.text.TextDirection): the platform heuristic
// for a Compose text direction number.
package app.text;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public final class TextDirection {
    private TextDirection() {
    }

    public static TextDirectionHeuristic toHeuristic(int textDir) {
        switch (textDir) {
            case 0:
                return TextDirectionHeuristics.LTR;
            case 1:
                return TextDirectionHeuristics.RTL;
            case 3:
                return TextDirectionHeuristics.FIRSTSTRONG_RTL;
            case 4:
                return TextDirectionHeuristics.ANYRTL_LTR;
            case 5:
                return TextDirectionHeuristics.LOCALE;
            default:
                return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
    }
}
