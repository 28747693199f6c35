package app.player;

import java.util.List;

/** The lazy-list content type of a section's rows: one type per section (its kind). */
public final class ContentTypeLambda implements B2.c_2 {
    public final int kind;

    public ContentTypeLambda(int kind, List list) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        return kind;
    }
}
