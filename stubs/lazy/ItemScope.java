// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (lazy.ItemScope).
package lazy;

public interface ItemScope extends androidx.compose.foundation.lazy.LazyItemScope {
}
