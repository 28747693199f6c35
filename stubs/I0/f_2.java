// Stand-in for the Compose text span androidx.compose.ui.text.android.style.LetterSpacingSpanPx
// (I0.f_2); the files only look for it in a Spanned.
package I0;

public final class f_2 {
}
