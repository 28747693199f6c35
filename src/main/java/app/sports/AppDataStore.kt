/*
 * Hands out one DataStore per preferences file, created on first request and cached for the whole
 * process; the wrapper delegates every DataStore call to it.
 */
package app.sports

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/** The app's Preferences DataStore, one per data file in the process; [store] is the store itself. */
class AppDataStore private constructor(@JvmField val store: DataStore<Preferences>) : DataStore<Preferences> by store {
    companion object {
        /**
         * DataStore allows only one active instance per file, so stores are cached by absolute
         * path.
         */
        private val stores = HashMap<String, AppDataStore>()

        @JvmStatic
        fun from(context: Context): AppDataStore {
            val file = File(context.applicationContext.filesDir, "datastore/nova.preferences_pb")
            // The lock stops concurrent first calls from creating two stores for the same file.
            return synchronized(stores) {
                stores.getOrPut(file.absolutePath) {
                    AppDataStore(PreferenceDataStoreFactory.create(produceFile = { file }))
                }
            }
        }
    }
}

/** The app's Preferences DataStore. */
val Application.appDataStore: DataStore<Preferences>
    get() = AppDataStore.from(this)
