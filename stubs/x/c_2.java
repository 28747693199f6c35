// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its R8 name (x.c_2).
package x;

public interface c_2 extends androidx.compose.foundation.lazy.LazyItemScope {
}
