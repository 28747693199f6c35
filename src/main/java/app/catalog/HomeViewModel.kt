package app.catalog

import android.app.Application

/** The view model HomeScreen's viewModel() creates; every member is in [GuideViewModel]. */
class HomeViewModel(application: Application) : GuideViewModel(application)
