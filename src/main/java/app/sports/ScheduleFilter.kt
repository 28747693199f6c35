package app.sports

import android.content.Context

/** Where the auto-tune switch is kept: the app's preferences of [context], under [key]. */
class ScheduleFilter(@JvmField val context: Context, @JvmField val key: String)
