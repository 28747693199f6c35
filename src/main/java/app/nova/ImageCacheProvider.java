/*
 * Supplies one of two values picked by index from the owning ComponentBuilder's context. Index 0
 * returns whatever a new P1.a built on that context yields. Any other index returns a disk cache
 * stored in the static field U1.j_2.b. The first caller builds that cache under a lock on
 * U1.j_2.a, and every later provider reuses it.
 */
package app.nova;

import android.content.Context;

import java.io.File;

public final class ImageCacheProvider implements B2.a {
    public final int index;
    public final ComponentBuilder owner;

    public ImageCacheProvider(ComponentBuilder owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object a() {
        switch (this.index) {
            case 0:
                return new P1.a((Context) this.owner.context).a();
            default:
                ComponentBuilder componentBuilder = this.owner;
                U1.j_2 imageCacheHolder = U1.j_2.a;
                Context context = (Context) componentBuilder.context;
                J1.k_2 diskCache;
                // The lock makes the null check and the assignment one step, so concurrent callers
                // build the cache at most once.
                synchronized (imageCacheHolder) {
                    diskCache = U1.j_2.b;
                    if (diskCache == null) {
                        J1.a diskCacheBuilder = new J1.a();
                        File cacheDir = context.getCacheDir();
                        if (cacheDir == null) {
                            // Fails fast when the platform reports no cache directory, because
                            // there is no place to put the disk cache.
                            throw new IllegalStateException("cacheDir == null");
                        }
                        // The result of mkdirs is ignored, so a directory that already exists does
                        // not stop the build.
                        cacheDir.mkdirs();
                        File file = z2.h_2.Q(cacheDir);
                        diskCacheBuilder.a = A.e_2.w(file);
                        diskCache = diskCacheBuilder.a();
                        // Stored statically, so providers from other builders in the same process
                        // get this same instance.
                        U1.j_2.b = diskCache;
                    }
                }
                return diskCache;
        }
    }
}
