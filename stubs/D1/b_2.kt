// Stand-in for androidx.lifecycle.viewmodel.CreationExtras under its R8 name (D1.b_2): the real class.
package D1

typealias b_2 = androidx.lifecycle.viewmodel.CreationExtras
