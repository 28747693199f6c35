package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.catalog.GuideViewModel
import java.io.File

/** Where Advanced sits in the side menu: after the seven other sections. */
@JvmField
val advancedSection = 7

/**
 * The settings screen: the side menu of sections and the grid of the chosen section's cards
 * (the body is [SettingsScreen], the Java lambda). [onDone] leaves it; "Switch account" calls
 * [onSignIn], "Profiles" [onProfiles]. The states the cards show follow the view model; the
 * switches of this TV and the room are kept in the device's preferences.
 */
@Composable
fun SettingsScreen(
    vm: GuideViewModel,
    onDone: () -> Any?,
    onSignIn: () -> Any?,
    onProfiles: () -> Any?,
    onPlayRecording: (File) -> Any?,
) {
    val prefs = LocalContext.current.getSharedPreferences("device", 0)
    val scope = rememberCoroutineScope()
    val advanced = remember { L.d_2.R(false) }
    val account = remember { L.d_2.R(null) }
    val subscription = remember { L.d_2.R(null) }
    val code = remember { L.d_2.R(null) }
    val linked = remember { L.d_2.R(null) }
    val library = remember { L.d_2.R(vm.uiState.value) }
    val resume = remember { L.d_2.R(prefs.getBoolean("resume_last", false)) }
    val alerts = remember { L.d_2.R(prefs.getBoolean("game_alerts", true)) }
    val autoTune = remember { L.d_2.R(prefs.getBoolean("auto_tune", false)) }
    val cacheBytes = remember { L.d_2.R(vm.cacheDir.walkBottomUp().sumOf { if (it.isFile) it.length() else 0L }) }
    val cleared = remember { L.d_2.R(false) }
    LaunchedEffect(vm) { vm.advancedUnlocked.collect { advanced.value = it } }
    LaunchedEffect(vm) { vm.account.collect { account.value = it } }
    LaunchedEffect(vm) { vm.subscription.collect { subscription.value = it } }
    LaunchedEffect(vm) { vm.pairingCode.collect { code.value = it } }
    LaunchedEffect(vm) { vm.isLinked.collect { linked.value = it } }
    LaunchedEffect(vm) { vm.uiState.collect { library.value = it } }
    val body = SettingsScreen(
        advanced, vm, account, subscription, code, linked, B2.a { onSignIn() }, library, B2.a { onProfiles() },
        B2.c_2 { onPlayRecording(it as File) }, M2.C_2.of(scope), cleared, B2.a { onDone() }, resume, alerts, autoTune,
        cacheBytes,
    )
    app.ui.theme.ColorPalette.apply(T.b_2.c(-1466035542, body, currentComposer), currentComposer, 6)
}
