package app.player;

import java.io.File;
import java.util.List;

/** An item of LibraryActions' list of files: its name as a button that hands the file to onSelect. */
public final class ChannelRowContent implements B2.g {
    public final List files;
    public final B2.c_2 onSelect;

    public ChannelRowContent(List files, B2.c_2 onSelect, L.b0_2 errorState, L.b0_2 listState) {
        this.files = files;
        this.onSelect = onSelect;
    }

    @Override
    public final Object h(Object scope, Object indexObject, Object composerObject, Object changedObject) {
        L.p_2 composer = (L.p_2) composerObject;
        File file = (File) files.get(((Number) indexObject).intValue());
        composer.U(-1527190470);
        Buttons.textButton(file.getName(), new SetupAction(onSelect, file), null, false, composer, 0, 12);
        composer.p(false);
        return n2.n_2.a;
    }
}
