package model

/** The state a profile screen is shown in (ProfileScreen.profileScreen). */
class ScreenState
