package app.catalog

/** The value of the login state the Java files test (`instanceof LoginInProgress`, `LoggedIn`). */
interface LoginState

/** Where sign-in stands (`vm.signInState`): null when idle, else one of these or AwaitingVerifyState. */
interface AuthState : LoginState

/** A sign-in is running. */
object LoginInProgress : AuthState

/** The account is signed in. */
object LoggedIn : AuthState
