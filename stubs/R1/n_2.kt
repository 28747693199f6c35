// Stand-in for androidx.lifecycle.ViewModelStore under its R8 name (R1.n_2): the real class.
package R1

typealias n_2 = androidx.lifecycle.ViewModelStore
