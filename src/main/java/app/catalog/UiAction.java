/*
 * Renders GuideUtils.SyncStartedDialog from e(), passing the stored content, handler and default
 * flags along with the composer it receives. Every branch of the switch makes the same call, so
 * the kind does not change what is drawn.
 */
package app.catalog;

public final class UiAction implements B2.e_2 {

    public final int kind;
    /**
     * The content and handler are forwarded to the dialog as given, with no checks here.
     */
    public final P2.a0_2 content;
    public final B2.c_2 handler;
    /**
     * flags | 1 goes through L.d_2.g0 before reaching the dialog, so the low bit is always set.
     * For example, 6 becomes 7 and 7 stays 7.
     */
    public final int flags;
    /**
     * Passed through unchanged as the last argument of each call.
     */
    public final int defaultFlags;

    public UiAction(P2.a0_2 content, B2.c_2
            handler, int flags, int defaultFlags, int kind) {
        this.kind = kind;
        this.content = content;
        this.handler = handler;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        int i = this.kind;
        // The first argument must be an L.p_2 and the second an Integer, or the casts throw
        // ClassCastException. A null second argument throws NullPointerException when it is
        // unboxed.
        L.p_2 composer = (L.p_2) obj;
        int changed = (Integer) obj2;
        switch (i) {
            case 0:
                GuideUtils.SyncStartedDialog(this.content, this.handler, composer, L.d_2.g0(this.flags | 1), this.defaultFlags);
                return n2.n_2.a;
            case 1:
                GuideUtils.SyncStartedDialog(this.content, this.handler, composer, L.d_2.g0(this.flags | 1), this.defaultFlags);
                return n2.n_2.a;
            case 2:
                GuideUtils.SyncStartedDialog(this.content, this.handler, composer, L.d_2.g0(this.flags | 1), this.defaultFlags);
                return n2.n_2.a;
            case 3:
                GuideUtils.SyncStartedDialog(this.content, this.handler, composer, L.d_2.g0(this.flags | 1), this.defaultFlags);
                return n2.n_2.a;
            case 4:
                GuideUtils.SyncStartedDialog(this.content, this.handler, composer, L.d_2.g0(this.flags | 1), this.defaultFlags);
                return n2.n_2.a;
            case 5:
                GuideUtils.SyncStartedDialog(this.content, this.handler, composer, L.d_2.g0(this.flags | 1), this.defaultFlags);
                return n2.n_2.a;
            case 6:
                GuideUtils.SyncStartedDialog(this.content, this.handler, composer, L.d_2.g0(this.flags | 1), this.defaultFlags);
                return n2.n_2.a;
            case 7:
                GuideUtils.SyncStartedDialog(this.content, this.handler, composer, L.d_2.g0(this.flags | 1), this.defaultFlags);
                return n2.n_2.a;
            case 8:
                GuideUtils.SyncStartedDialog(this.content, this.handler, composer, L.d_2.g0(this.flags | 1), this.defaultFlags);
                return n2.n_2.a;
            case 9:
                GuideUtils.SyncStartedDialog(this.content, this.handler, composer, L.d_2.g0(this.flags | 1), this.defaultFlags);
                return n2.n_2.a;
            case 10:
                GuideUtils.SyncStartedDialog(this.content, this.handler, composer, L.d_2.g0(this.flags | 1), this.defaultFlags);
                return n2.n_2.a;
            default:
                GuideUtils.SyncStartedDialog(this.content, this.handler, composer, L.d_2.g0(this.flags | 1), this.defaultFlags);
                return n2.n_2.a;
        }
    }
}
