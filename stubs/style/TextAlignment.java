// Stand-in for androidx.compose.ui.text.style.TextAlign (style.TextAlignment), boxed.
package style;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }
}
