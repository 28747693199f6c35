package app.player;

/** Confirm of the locals dialog: closes it and hands the entered text to onLocalsPicked. */
public final class ConfirmLambda implements B2.c_2 {
    public final B2.c_2 onLocalsPicked;
    public final L.b0_2 dialogVisible;

    public ConfirmLambda(B2.c_2 onLocalsPicked, L.b0_2 dialogVisible, int kind) {
        this.onLocalsPicked = onLocalsPicked;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public final Object invoke(Object obj) {
        String text = (String) obj;
        C2.k_2.e("it", text);
        dialogVisible.setValue(Boolean.FALSE);
        onLocalsPicked.invoke(text);
        return n2.n_2.a;
    }
}
