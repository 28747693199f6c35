// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its R8 name (x.h_2): O is
// item(key, contentType, content), P items(count, key, contentType, itemContent).
package x;

public interface h_2 extends androidx.compose.foundation.lazy.LazyListScope {
    void O(Object key, Object contentType, Object content);

    void P(int count, Object key, Object contentType, Object itemContent);
}
