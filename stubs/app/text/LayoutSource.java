// Stand-in for Compose text's TextLayout (app.text.LayoutSource): the platform layout, its paint and
// a word iterator over its text.
package app.text;

import android.text.Layout;
import android.text.TextPaint;
import android.text.method.WordIterator;

public final class LayoutSource {
    public final Layout layout;
    public final TextPaint paint;

    public LayoutSource(Layout layout, TextPaint paint) {
        this.layout = layout;
        this.paint = paint;
    }

    public final WordIterator wordIterator() {
        WordIterator iterator = new WordIterator(paint.getTextLocale());
        iterator.setCharSequence(layout.getText(), 0, layout.getText().length());
        return iterator;
    }
}
