// Stand-in for androidx.compose.foundation.text.KeyMapping under its R8 name (C.c0_2): e maps a
// key event to a text-field command (0 for none). The headless renderer edits no text by keys.
package C;

public interface c0_2 {
    int e(android.view.KeyEvent event);
}
