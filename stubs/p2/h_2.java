// Stand-in for kotlin.collections.builders.SetBuilder under its R8 name (p2.h_2).
package p2;

public class h_2 extends java.util.LinkedHashSet {
}
