// Stand-in for androidx.compose.ui.input.key.KeyEvent under its R8 name (o0.b_2): field a is the
// Android key event. Every key event the headless renderer sends is one of these.
package o0;

public final class b_2 extends androidx.compose.ui.input.key.KeyEvent {
    public final android.view.KeyEvent a;

    public b_2(android.view.KeyEvent event) {
        super(event);
        this.a = event;
    }
}
