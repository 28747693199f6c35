/*
 * Computes, on demand, single-line measurements for one fixed text, paint and direction, and keeps
 * them. getMetrics picks the API 33 or legacy helper by SDK level and runs it once. getWidth takes
 * the metrics width when there is one, or else the rounded-up desired width. It adds slack for
 * certain spans or letter spacing and keeps the result. Fields are not locked.
 */
package app.text;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextMetricsCache {
    public BoringLayout.Metrics metrics;
    /**
     * A separate flag is needed because the computed metrics can be null, so null cannot mean "not
     * yet computed".
     */
    public boolean metricsComputed;
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDir;
    /**
     * NaN means no width has been computed yet; any computed width is a real number, so later
     * calls return it directly.
     */
    public float cachedWidth = Float.NaN;
    public float cachedMaxWidth = Float.NaN;

    public TextMetricsCache(CharSequence text, TextPaint paint, int textDir) {
        this.text = text;
        this.paint = paint;
        this.textDir = textDir;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirection.toHeuristic(this.textDir);
            this.metrics = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Api33Metrics.boringMetrics(this.text, this.paint, heuristic) : LegacyMetrics.boringMetrics(this.text, this.paint, heuristic);
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final float getWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        // Null metrics become -1, which sends the width to the measured fallback below.
        int boringWidth = metrics != null ? metrics.width : -1;
        TextPaint textPaint = this.paint;
        CharSequence charSequence = this.text;
        float width = boringWidth;
        if (boringWidth < 0) {
            // Rounded up to whole pixels; for example, a desired width of 37.2 becomes 38.
            width = (float) Math.ceil(Layout.getDesiredWidth(charSequence, 0, charSequence.length(), textPaint));
        }
        // Half a pixel of slack when these spans or letter spacing are present (added once).
        if (width != 0.0f) {
            boolean hasSpan = false;
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                hasSpan = e3.d_2.A(spanned, I0.f_2.class) || e3.d_2.A(spanned, I0.e_2.class);
            }
            // For example, a width of 38 with nonzero letter spacing becomes 38.5. A width of 0
            // skips this step and stays 0.
            if (hasSpan || textPaint.getLetterSpacing() != 0.0f) {
                width += 0.5f;
            }
        }
        this.cachedWidth = width;
        return width;
    }
}
