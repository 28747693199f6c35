package app.data

import app.sports.CredentialsEntry

/** An Xtream account as the multi-view tiles name it; every value is an [app.sports.XtreamAccount]. */
abstract class Account(host: String, username: String, password: String) : CredentialsEntry(host, username, password)
