package app.player

/** HomeScreen's name for the setup step that CountrySetupScreen shows. */
typealias SetupTab = OnboardingStep
