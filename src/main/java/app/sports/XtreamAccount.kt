package app.sports

import app.data.Account

/** An Xtream Codes login; [user] and [pass] are the names XtreamClient uses for [username] and [password]. */
class XtreamAccount(host: String, user: String, pass: String) : Account(host, user, pass) {
    @JvmField val user: String = user
    @JvmField val pass: String = pass

    override fun toString(): String = "XtreamAccount(host=$host, user=$user)"
}

/** The panel's `user_info`: status, connection limits and expiry (ms since the epoch, null for none). */
data class AccountInfo(
    @JvmField val status: String,
    @JvmField val maxConnections: Int,
    @JvmField val activeConnections: Int,
    @JvmField val expiryMs: Long?,
    @JvmField val isTrial: Boolean,
) {
    /** How many streams the subscription may play at once. */
    @JvmField val streams: Int = maxConnections

    /** The subscription no longer runs: its expiry date has passed, or the panel does not report it Active. */
    val isExpired: Boolean
        get() = !status.equals("Active", ignoreCase = true) || (expiryMs != null && expiryMs < System.currentTimeMillis())

    val isPremium: Boolean get() = !isTrial && !isExpired
}

/** The answer of [XtreamClient.checkAccountStatus]. */
enum class AuthResult { Valid, Rejected, Unreachable }
