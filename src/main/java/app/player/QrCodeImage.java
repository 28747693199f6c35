/*
 * Encodes a link as a QR code with ZXing and shows it as a square image; show keeps the encoded
 * bitmap in the composer's remembered slot, and encode does the pixel work only when url or sizeDp
 * changes or that slot holds L.l_2.a.
 */
package app.player;

import android.graphics.Bitmap;
import android.graphics.Color;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

/** A QR code of a link, sizeDp wide, drawn black on white. */
public abstract class QrCodeImage {
    public static final void show(String url, X.o_2 modifier, int sizeDp, L.p_2 composer, int changed) {
        composer.U(-1538254069);
        // The non-short-circuit | makes both comparisons run on every call.
        boolean urlChanged = composer.f(url) | composer.d(sizeDp);
        Object image = composer.L();
        if (urlChanged || image == L.l_2.a) {
            image = new e0.g(encode(url, sizeDp));
            composer.e0(image);
        }
        composer.s();
        d0.f_2.b((e0.g) image, modifier == null ? X.l_2.a : modifier, u0.h_2.b, composer, 48, 0);
    }

    static Bitmap encode(String url, int size) {
        BitMatrix matrix;
        try {
            // WriterException is checked, so it is rethrown as an unchecked
            // IllegalArgumentException that escapes show.
            matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
        // The bitmap takes the matrix's own dimensions rather than size; for a 200 by 200 matrix
        // the loop below makes 40,000 setPixel calls.
        Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }
}
