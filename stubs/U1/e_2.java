// Stand-in for Coil's Utils under its R8 name (U1.e_2): a is DEFAULT_BITMAP_CONFIG.
package U1;

import android.graphics.Bitmap;

public final class e_2 {
    public static final Bitmap.Config a = Bitmap.Config.ARGB_8888;

    private e_2() {
    }
}
