package app.sports

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/** The app's Preferences DataStore, one per data file in the process; [store] is the store itself. */
class AppContainer private constructor(@JvmField val store: DataStore<Preferences>) : DataStore<Preferences> by store {
    companion object {
        private val stores = HashMap<String, AppContainer>()

        @JvmStatic
        fun from(context: Context): AppContainer {
            val file = File(context.applicationContext.filesDir, "datastore/nova.preferences_pb")
            return synchronized(stores) {
                stores.getOrPut(file.absolutePath) {
                    AppContainer(PreferenceDataStoreFactory.create(produceFile = { file }))
                }
            }
        }
    }
}

/** The app's Preferences DataStore. */
val Application.appDataStore: DataStore<Preferences>
    get() = AppContainer.from(this)
