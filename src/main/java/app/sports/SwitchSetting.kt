package app.sports

import android.content.Context

/** Where a switch of this TV (auto-tune and the other settings switches) is kept: the app's preferences of [context], under [key]. */
class SwitchSetting(@JvmField val context: Context, @JvmField val key: String)
