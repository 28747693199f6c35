// Stand-in for androidx.compose.foundation.text.HandleState under its R8 name (C.Y_2).
package C;

public enum Y_2 {
    None, Selection, Cursor
}
