// Stand-in for kotlin.collections.EmptyList (app.util.EmptyData.value).
package app.util;

public final class EmptyData {
    public static final Object value = o2.u.d;

    private EmptyData() {
    }
}
