// Stand-in for an R8 outline holder (t1.a): string building.
package t1;

public final class a {
    private a() {
    }

    public static String q(String a, int b, String c) {
        return a + b + c;
    }

    public static StringBuilder s(Object a, String b) {
        return new StringBuilder(String.valueOf(a)).append(b);
    }
}
