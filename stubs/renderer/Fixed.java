// A State whose value does not change (the renderer's animateFloatAsState, which jumps to its end).
package renderer;

public final class Fixed implements L.Z0_2 {
    private final Object value;

    public Fixed(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
