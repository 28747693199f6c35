// Stand-in for Guava's com.google.common.collect.ImmutableList under its R8 name (b2.Q_2). The real
// class cannot be extended outside Guava, so this names the List it is.
package b2;

import java.util.List;

public interface Q_2<E> extends List<E> {
}
