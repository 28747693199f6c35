package app.player;

import app.catalog.GuideViewModel;

/** "Find channels": unless a search runs or no address is given, reads the tuner's listing in the view model's scope. */
public final class TunerSearch implements B2.a {
    public final GuideViewModel viewModel;
    public final String address;
    public final L.b0_2 busy;
    public final L.b0_2 result;

    public TunerSearch(GuideViewModel viewModel, String address, L.b0_2 busy, L.b0_2 result) {
        this.viewModel = viewModel;
        this.address = address;
        this.busy = busy;
        this.result = result;
    }

    @Override
    public final Object a() {
        if (!((Boolean) busy.getValue()).booleanValue() && address.length() > 0) {
            busy.setValue(Boolean.TRUE);
            M2.E_2.v(androidx.lifecycle.P_2.h(viewModel), M2.M_2.b, null, new TunerLoadJob(address, busy, result, viewModel, null), 2);
        }
        return n2.n_2.a;
    }
}
