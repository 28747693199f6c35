// Stand-in for the type of Composer.Companion.Empty (runtime.EmptyMarker).
package runtime;

public interface EmptyMarker {
}
