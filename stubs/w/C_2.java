// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl under its R8 name (w.C_2).
package w;

public final class C_2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public C_2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
