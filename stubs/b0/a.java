// Stand-in for a graphicsLayer block that sets a blur (b0.a); the renderer draws no layer.
package b0;

public final class a implements B2.c_2 {
    public final float radiusX;
    public final float radiusY;

    public a(float radiusX, float radiusY, int edgeTreatment, boolean clip) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
    }

    @Override
    public Object invoke(Object scope) {
        return n2.n_2.a;
    }
}
