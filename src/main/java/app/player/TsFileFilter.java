/*
 * Accepts a file only when it is a normal file and its name passes K2.r_2.e0 with ".ts" and false;
 * directories are rejected without reading the name.
 */
package app.player;

import java.io.File;
import java.io.FileFilter;

public final class TsFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        boolean isFile = file.isFile();
        boolean accepted = false;
        if (isFile) {
            String name = file.getName();
            C2.k_2.d("getName(...)", name);
            if (K2.r_2.e0(name, ".ts", false)) {
                accepted = true;
            }
        }
        return accepted;
    }
}
