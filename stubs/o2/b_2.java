// Stand-in for kotlin.collections.AbstractIterator under its R8 name (o2.b_2).
package o2;

public abstract class b_2 extends kotlin.collections.AbstractIterator {
}
