// Stand-in for the DataStore implementation under its R8 name (m1.h_2): the real
// DataStore<Preferences> it wraps, with j() as its data flow.
package m1

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow

class h_2(real: DataStore<Preferences>) : DataStore<Preferences> by real {
    fun j(): Flow<Preferences> = data
}
