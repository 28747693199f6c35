// Stand-in for kotlin.collections.MapsKt__MapsJVMKt under its R8 name (o2.A_2).
package o2;

public final class A_2 {
    private A_2() {
    }

    /** mapCapacity */
    public static int F(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }
}
