/*
 * Holds the saved state of AppComponent.execute across a suspension: locals L$0 to L$4, the value
 * it resumes with, and a label. q stores the result, sets label's sign bit to mark a resumed call,
 * and re-enters execute with this object.
 */
package app.nova;

import android.graphics.Bitmap;

public final class ComponentContinuation extends u2.c_2 {
    public AppComponent L$0;
    public R1.a L$1;
    public R1.i_2 L$2;
    public RequestListener L$3;
    public Bitmap L$4;
    public Object result;
    public int label;
    public final AppComponent this$0;

    public ComponentContinuation(AppComponent appComponent, u2.c_2 continuation) {
        super(continuation);
        this.this$0 = appComponent;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppComponent.execute(this.this$0, null, 0, this);
    }
}
