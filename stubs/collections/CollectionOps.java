// Stand-in for kotlin.collections.CollectionsKt.throwCountOverflow (collections.CollectionOps).
package collections;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static void throwCountOverflow() {
        o2.n_2.Y();
    }
}
