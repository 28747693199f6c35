// Stand-in for FileProvider.c, R8's name for the real FileProvider's private
// getPathStrategy(context, authority): the real path strategy (from the provider's paths XML),
// reached by reflection; a is its authority, b its roots by name.
package androidx.core.content;

import android.content.Context;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public final class FileProviderRoots {
    public final String a;
    public final Map<String, File> b;

    private FileProviderRoots(String authority, Map<String, File> roots) {
        a = authority;
        b = roots;
    }

    public static FileProviderRoots c(Context context, String authority) {
        try {
            Method method = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class, int.class);
            method.setAccessible(true);
            Object strategy = method.invoke(null, context, authority, 0);
            Field roots = strategy.getClass().getDeclaredField("mRoots");
            roots.setAccessible(true);
            return new FileProviderRoots(authority, (Map<String, File>) roots.get(strategy));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No FileProvider paths for " + authority, e);
        }
    }
}
