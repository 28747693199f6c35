// Stand-in for the Compose text span androidx.compose.ui.text.android.style.LetterSpacingSpanEm
// (I0.e_2); the files only look for it in a Spanned.
package I0;

public final class e_2 {
}
