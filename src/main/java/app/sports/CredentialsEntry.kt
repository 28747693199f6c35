package app.sports

/**
 * Xtream Codes sign-in details: the panel's `host[:port]` (no scheme), the user name and the
 * password. Every value is an [XtreamAccount]; this name is the one the stored login is read under.
 */
abstract class CredentialsEntry(
    @JvmField val host: String,
    @JvmField val username: String,
    @JvmField val password: String,
) {
    override fun equals(other: Any?): Boolean =
        other is CredentialsEntry && host == other.host && username == other.username && password == other.password

    override fun hashCode(): Int = (host.hashCode() * 31 + username.hashCode()) * 31 + password.hashCode()
}
