package V1

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The main view model under the name SettingsGridContent imports. It is the base of
 * app.catalog.GuideViewModel (every member) and app.catalog.HomeViewModel (what viewModel() creates),
 * so one object passes under all three names.
 */
abstract class GuideViewModel(application: Application) : AndroidViewModel(application)
