// Stand-in for the Compose text BoringLayout factory before API 33 (app.text.LegacyMetrics): the
// platform's boring metrics, none for right-to-left text.
package app.text;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class LegacyMetrics {
    private LegacyMetrics() {
    }

    public static BoringLayout.Metrics boringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return textDir.isRtl(text, 0, text.length()) ? null : BoringLayout.isBoring(text, paint, null);
    }
}
