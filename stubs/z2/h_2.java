// Stand-in for kotlin.io.FilesKt under its R8 name (z2.h_2): O is nameWithoutExtension, Q
// resolve(file, "image_cache") with R8's folded constant.
package z2;

import java.io.File;

public final class h_2 {
    private h_2() {
    }

    public static String O(File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }

    public static File Q(File directory) {
        return kotlin.io.FilesKt.resolve(directory, "image_cache");
    }
}
