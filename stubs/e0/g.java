// Stand-in for androidx.compose.ui.graphics.AndroidImageBitmap under its R8 name (e0.g).
package e0;

public final class g {
    public final android.graphics.Bitmap bitmap;

    public g(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
