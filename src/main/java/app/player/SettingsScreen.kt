package app.player

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.datastore.preferences.core.booleanPreferencesKey
import app.catalog.GuideViewModel
import app.sports.AppDataStore
import app.sports.SwitchSetting
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

/** Where Advanced sits in the side menu: after the seven other sections. */
@JvmField
val advancedSection = 7

/**
 * The settings screen: the side menu of sections and the grid of the chosen section's cards
 * (the body is [SettingsScreen], the Java lambda). [onDone] leaves it; "Manage channels" calls
 * [onManageChannels], "Profiles" [onProfiles]. The states the cards show follow the view model; the
 * switches of this TV are kept in the app's preferences (where the start reads resume_on_start),
 * the room in the device's.
 */
@Composable
fun SettingsScreen(
    vm: GuideViewModel,
    onDone: () -> Any?,
    onManageChannels: () -> Any?,
    onProfiles: () -> Any?,
    onPlayRecording: (File) -> Any?,
) {
    val store = AppDataStore.from(LocalContext.current)
    val scope = rememberCoroutineScope()
    val advanced = remember { L.d_2.R(false) }
    val account = remember { L.d_2.R(null) }
    val subscription = remember { L.d_2.R(null) }
    val code = remember { L.d_2.R(null) }
    val linked = remember { L.d_2.R(null) }
    val library = remember { L.d_2.R(vm.uiState.value) }
    val resume = remember { L.d_2.R(false) }
    val alerts = remember { L.d_2.R(true) }
    val autoTune = remember { L.d_2.R(false) }
    val cacheBytes = remember { L.d_2.R(vm.cacheDir.walkBottomUp().sumOf { if (it.isFile) it.length() else 0L }) }
    val cleared = remember { L.d_2.R(false) }
    LaunchedEffect(vm) { vm.advancedUnlocked.collect { advanced.value = it } }
    LaunchedEffect(vm) { vm.account.collect { account.value = it } }
    LaunchedEffect(vm) { vm.subscription.collect { subscription.value = it } }
    LaunchedEffect(vm) { vm.remoteCode.collect { code.value = it } }
    LaunchedEffect(vm) { vm.isLinked.collect { linked.value = it } }
    LaunchedEffect(vm) { vm.uiState.collect { library.value = it } }
    LaunchedEffect(store) {
        store.data.collect {
            resume.value = it[booleanPreferencesKey("resume_on_start")] ?: false
            alerts.value = it[booleanPreferencesKey("game_alerts")] ?: true
            autoTune.value = it[booleanPreferencesKey("auto_tune")] ?: false
        }
    }
    val body = SettingsScreen(
        advanced, vm, account, subscription, code, linked, B2.a { onManageChannels() }, library, B2.a { onProfiles() },
        B2.c_2 { onPlayRecording(it as File) }, M2.C_2.of(scope), cleared, B2.a { onDone() }, resume, alerts, autoTune,
        cacheBytes,
    )
    app.ui.theme.AppTheme.apply(T.b_2.c(-1466035542, body, currentComposer), currentComposer, 6)
}

/** Turns a switch of this TV ([key] in the app's preferences) over ([toggleStateJob]); [state] follows the preferences. */
fun saveSwitch(context: android.content.Context, key: String, state: MutableState<Boolean>) {
    CoroutineScope(Dispatchers.IO).launch { toggleStateJob(SwitchSetting(context, key), state) }
}
