// Stand-in for the Compose text BoringLayout factory of API 33 and later (app.text.Api33Metrics):
// the platform's boring metrics with fallback line spacing.
package app.text;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class Api33Metrics {
    private Api33Metrics() {
    }

    public static BoringLayout.Metrics boringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return BoringLayout.isBoring(text, paint, textDir, true, null);
    }
}
