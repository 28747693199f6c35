/*
 * Frame for resuming SettingsReader.read, with public slots for a view model, an announcement and
 * a callback. q saves its resumed value in result, sets the sign bit of labelBits and calls read
 * again with null and this frame.
 */
package app.catalog;

import app.sports.Announcement;

public final class ReadContinuation extends u2.c_2 {
    public HomeViewModel viewModel;
    public Announcement session;
    public SettingsReader callback;
    public Object result;

    public ReadContinuation(SettingsReader settingsReader, s2.d_2 continuation) {
        super(continuation);
        this.source = settingsReader;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return source.read(null, this);
    }

    public final SettingsReader source;
    public int labelBits;
}
