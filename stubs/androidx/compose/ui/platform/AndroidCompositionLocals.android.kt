// Stand-in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalContext,
// which the headless host provides (also under its R8 name, the field b).
@file:JvmName("AndroidCompositionLocals_androidKt")

package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }

@JvmField
val b: ProvidableCompositionLocal<Context> = LocalContext
