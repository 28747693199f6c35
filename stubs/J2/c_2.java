// Stand-in for kotlin.io.FileTreeWalk under its R8 name (J2.c_2): File.walk() (top-down).
package J2;

import java.io.File;

public final class c_2 implements kotlin.sequences.Sequence {
    public final File start;

    public c_2(File start) {
        this.start = start;
    }

    @Override
    public java.util.Iterator iterator() {
        return kotlin.io.FilesKt.walk(start, kotlin.io.FileWalkDirection.TOP_DOWN).iterator();
    }
}
