// Stand-in for an R8-merged holder of statics (d0.d_2): from the Kotlin library, Result's
// throwOnFailure (M) and createFailure (t) and buildSet's build (m); from DataStore, edit (u).
package d0

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

object d_2 {
    @JvmStatic
    fun M(result: Any?) = ResultKt.throwOnFailure(result)

    @JvmStatic
    fun t(exception: Throwable): Any = ResultKt.createFailure(exception)

    @JvmStatic
    fun <T> m(builder: Set<T>): Set<T> = java.util.Collections.unmodifiableSet(builder)

    /** edit(dataStore) { transform(it) }: the Java transform receives the preferences as q1.b_2. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun u(dataStore: Any, transform: Any): Preferences =
        (dataStore as DataStore<Preferences>).edit { M2.E_2.call(transform, it) }
}
