/*
 * Persists the picked room under the key "room" in the private "device" preferences, publishes it
 * through roomState, then sets pickerOpen to false.
 */
package app.settings;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/** The room picker's choice: kept in the device's preferences, shown, and the picker closed. */
public final class RoomSelectCallback implements B2.c_2 {
    public final Context context;
    public final L.Z0_2 roomState;
    public final L.b0_2 pickerOpen;

    public RoomSelectCallback(Context context, L.Z0_2 roomState, L.b0_2 pickerOpen, int kind) {
        this.context = context;
        this.roomState = roomState;
        this.pickerOpen = pickerOpen;
    }

    @Override
    public final Object invoke(Object obj) {
        String room = (String) obj;
        // A null room throws here, before anything is written.
        Intrinsics.checkNotNullParameter(room, "room");
        // apply() updates the in-memory preferences at once and writes the file in the background.
        context.getSharedPreferences("device", Context.MODE_PRIVATE).edit().putString("room", room).apply();
        ((L.b0_2) roomState).setValue(room);
        pickerOpen.setValue(Boolean.FALSE);
        return n2.n_2.a;
    }
}
