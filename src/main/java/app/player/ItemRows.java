package app.player;

import fn.Fn1;
import java.text.SimpleDateFormat;
import java.util.Date;
import model.Item;
import runtime.UiComposer;

/** A feed item's row: its label, title and time; OK passes the item on. */
public abstract class ItemRows {
    public static final void itemRow(String label, Item item, SimpleDateFormat format, Fn1 onClick, UiComposer composer, int changed) {
        String time = item.time == null ? "" : " " + format.format(new Date(item.time));
        OnboardingButtons.footerButton(label + ": " + item.title + time, new ArgAction(1, item, onClick), null, item.marked,
                L.p_2.of(composer), 0, 4);
    }
}
