// Stand-in for androidx.lifecycle.ViewModelKt under its R8 name (androidx.lifecycle.P_2):
// h(viewModel) is viewModelScope.
package androidx.lifecycle;

public final class P_2 {
    private P_2() {
    }

    public static M2.C_2.Scope h(ViewModel viewModel) {
        return M2.C_2.of(ViewModelKt.getViewModelScope(viewModel));
    }
}
