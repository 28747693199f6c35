// Stand-ins for androidx.lifecycle.ViewModelProvider.Factory (X_2) and ViewModel (V_2) under their
// R8 names: the real types.
package androidx.lifecycle

typealias X_2 = ViewModelProvider.Factory

typealias V_2 = ViewModel
