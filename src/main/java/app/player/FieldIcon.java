package app.player;

import android.content.Context;
import android.widget.ImageView;

/** The icon view of a FieldRenderer row: an ImageView showing the drawable resource. */
public final class FieldIcon implements B2.c_2 {
    public final int iconRes;

    public FieldIcon(int iconRes) {
        this.iconRes = iconRes;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        C2.k_2.e("context", context);
        ImageView view = new ImageView(context);
        view.setImageResource(iconRes);
        return view;
    }
}
