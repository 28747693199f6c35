// Stand-in for Compose's common KeyMapping (C.d0_2), which the platform mapping falls back to;
// the headless renderer maps no key to a text command.
package C;

public class d0_2 implements c0_2 {
    @Override
    public int e(android.view.KeyEvent event) {
        return 0;
    }
}
