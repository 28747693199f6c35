package app.player

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.viewmodel.compose.viewModel
import app.catalog.AuthState
import app.catalog.AwaitingVerifyState
import app.catalog.HomeViewModel
import app.catalog.Profile
import app.sports.AccountInfo
import app.sports.Channel
import app.sports.Announcement
import app.sports.InstallState
import app.sports.UpdateInfo
import app.sports.UpdateState
import app.ui.LoadProgress
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.delay

// The gates HomeScreen passes before Home (splash, intro, sign-in, notice, subscription, profiles,
// pairing, setup, update) and the dialogs and banner it shows over a screen.

/** Whether the notice was dismissed before in this process (StateSetter kind 17 keeps it). */
val initialNoticeDismissed: Boolean get() = SessionFlags.enabled

/** The app's name while it starts; [onDone] after a moment. */
@Composable
fun SplashScreen(onDone: () -> Any?) {
    LaunchedEffect(Unit) {
        delay(1500)
        onDone()
    }
    Text("Nova TV")
}

@Composable
fun IntroScreen(onContinue: () -> Any?) {
    Column {
        Text("Welcome to Nova TV")
        Text("Live TV with its guide and catch-up, movies, series and sports from your provider.")
        Button({ onContinue() }) { Text("Get started") }
    }
}

/** Full screen while the catalogue loads; [progress] tells what and how far. */
@Composable
fun LoadingScreen(progress: LoadProgress? = null) {
    Column {
        Text(progress?.label ?: "Loading…")
        val fraction = progress?.fraction
        if (fraction != null) LinearProgressIndicator({ fraction }) else CircularProgressIndicator()
    }
}

/**
 * Sign-in with the provider's panel address, user name and password ([onSignIn]) or a sign-in link
 * ([onLink]); or with an e-mail and the 6-digit code mailed to it ([SignInSubmitter]: [onSendCode]
 * mails it, [onVerifyCode] signs in with it, [onAwaitCode] asks for it again after a wrong one).
 * Editing clears the view model's [error] ([onEdit]); Exit signs out and closes the app.
 */
@Composable
fun LoginScreen(
    signingIn: Boolean,
    error: String?,
    onSendCode: B2.e_2,
    onEdit: (Any?) -> Any?,
    onSignIn: (Any?, Any?, Any?) -> Any?,
    onVerifyCode: B2.f_2,
    onLink: (Any?) -> Any?,
    signInState: AuthState?,
    onAwaitCode: B2.c_2,
    onExit: () -> Any?,
) {
    val activity = LocalContext.current as? Activity
    val scope = rememberCoroutineScope()
    val method = remember { mutableStateOf("xtream") }
    val host = remember { mutableStateOf("") }
    val user = remember { mutableStateOf("") }
    val pass = remember { mutableStateOf("") }
    val link = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val code = remember { mutableStateOf("") }
    val submitting = remember { mutableStateOf(false) }
    val codeError = remember { mutableStateOf<String?>(null) }
    val pendingEmail = remember(signInState) { mutableStateOf((signInState as? AwaitingVerifyState)?.email) }
    val submit = SignInSubmitter(
        M2.C_2.of(scope), L.b0_2.of(submitting), L.b0_2.of(codeError), L.b0_2.of(method), L.b0_2.of(email), onSendCode,
        L.b0_2.of(code), onVerifyCode, onAwaitCode, B2.e_2 { _, _ -> method.value = "xtream" }, L.b0_2.of(pendingEmail),
    )
    val first = remember { c0.o_2() }
    LaunchedEffect(method.value, block = M2.E_2.suspendBlock(StopSafeCollector(first, null)))

    @Composable
    fun Field(label: String, state: MutableState<String>, modifier: Modifier = Modifier) {
        Text(label)
        BasicTextField(state.value, { state.value = it; onEdit(it) }, modifier)
    }
    Column {
        Text("Sign in")
        Row {
            Button({ method.value = "xtream" }) { Text("Provider account") }
            Button({ method.value = "email" }) { Text("E-mail") }
        }
        when (method.value) {
            "xtream" -> {
                Field("Server (host:port)", host, Modifier.focusRequester(first))
                Field("Username", user)
                Field("Password", pass)
                Button({ onSignIn(host.value, user.value, pass.value) }, enabled = !signingIn) {
                    Text(if (signingIn) "Signing in…" else "Sign in")
                }
                Field("Or a sign-in link", link)
                Button({ onLink(link.value) }, enabled = !signingIn) { Text("Use link") }
            }
            "email" -> {
                Field("E-mail", email, Modifier.focusRequester(first))
                Button({ submit.a() }, enabled = !submitting.value) { Text("Send code") }
            }
            else -> {
                Field("The 6-digit code sent to " + (pendingEmail.value ?: email.value), code, Modifier.focusRequester(first))
                Button({ submit.a() }, enabled = !submitting.value) { Text("Sign in") }
                Button({ method.value = "email" }) { Text("Send a new code") }
            }
        }
        (codeError.value ?: error)?.let { Text(it) }
        Button({ onExit(); activity?.finish() }) { Text("Exit") }
    }
}

/** A notice from the provider, shown until dismissed. */
@Composable
fun NoticeScreen(notice: String, onDismiss: () -> Any?) {
    Column {
        Text(notice)
        Button({ onDismiss() }) { Text("Continue") }
    }
}

/** The subscription of [subscription] no longer runs: nothing plays until it is renewed and [onRetry] finds it so. */
@Composable
fun SubscriptionExpiredScreen(
    subscription: AccountInfo?,
    lastTitle: String?,
    @Suppress("UNUSED_PARAMETER") lastUrl: String?,
    onRetry: () -> Any?,
) {
    Column {
        Text("Your subscription has expired")
        subscription?.expiryMs?.let { Text("It ended on " + DateFormat.getDateInstance().format(Date(it)) + ".") }
        subscription?.let { Text("Status: " + it.status) }
        lastTitle?.let { Text("Last watched: $it") }
        Text("Renew it with your provider, then check again.")
        Button({ onRetry() }) { Text("Check again") }
    }
}

/** Who is watching: choose ([onChoose] the id), add ([onAdd] name, kids) or remove ([onRemove] the id) a profile. */
@Composable
fun ProfilePicker(
    profiles: List<Profile>,
    activeId: String?,
    onChoose: (Any?) -> Any?,
    onAdd: (Any?, Any?) -> Any?,
    onRemove: (Any?) -> Any?,
    onClose: () -> Any?,
) {
    val name = remember { mutableStateOf("") }
    val kids = remember { mutableStateOf(false) }
    BackHandler { onClose() }
    Column {
        Text("Who's watching?")
        profiles.forEach { profile ->
            Row {
                Button({ onChoose(profile.id) }) { Text(if (profile.id == activeId) "✓ " + profile.name else profile.name) }
                if (profile.id != activeId) Button({ onRemove(profile.id) }) { Text("Remove") }
            }
        }
        Text("New profile")
        BasicTextField(name.value, { name.value = it })
        Button({ kids.value = !kids.value }) { Text(if (kids.value) "Kids: on" else "Kids: off") }
        Button({
            if (name.value.isNotBlank()) onAdd(name.value, kids.value)
            name.value = ""
        }) { Text("Add profile") }
    }
}

/** A phone is linked: it can be the remote. */
@Composable
fun PairingPromptScreen(onContinue: () -> Any?) {
    Column {
        Text("Your phone is linked")
        Text("Use Nova TV on your phone as the remote of this TV.")
        Button({ onContinue() }) { Text("Continue") }
    }
}

/** Pairs a phone with the remote's code; a ZIP code finds the local channels ([onZip]) of a [market]. */
@Composable
fun PairingCodeScreen(market: String?, onZip: (Any?) -> Any?, onDone: () -> Any?) {
    val zip = remember { mutableStateOf("") }
    val vm = viewModel<HomeViewModel>()
    Column {
        Text("Pair your phone")
        Text(vm.remoteCode.collectAsState().value?.let { "Enter $it in Nova TV on your phone." } ?: "Getting a code…")
        Text("ZIP code for your local channels")
        BasicTextField(zip.value, { zip.value = it.filter(Char::isDigit) })
        Button({ onZip(zip.value) }) { Text("Find local channels") }
        (vm.localsMessage.value as String? ?: market?.let { "Local stations for $it." })?.let { Text(it) }
        Button({
            vm.completePairing()
            onDone()
        }) { Text("Done") }
    }
}

/** The first-run setup over the groups of the channels ([byGroup], each group's channels): [OnboardingScreensKt.onboardingContent]. */
@Composable
fun CountrySetupScreen(
    @Suppress("UNUSED_PARAMETER") channels: List<Channel>,
    byGroup: Map<String, List<Channel>>,
    selection: Set<String>,
    hidden: Set<String>,
    loading: Boolean,
    progress: LoadProgress?,
    localsName: String?,
    onLocalsPicked: B2.c_2,
    leagues: Set<String>,
    genres: Set<String>,
    onLeague: B2.c_2,
    onGenre: B2.c_2,
    teams: Set<String>,
    onTeams: B2.c_2,
    step: MutableState<SetupTab>,
    onDone: B2.e_2,
) = OnboardingScreensKt.onboardingContent(
    byGroup.map { n2.g(it.key, it.value.size) }, byGroup, selection, hidden, loading, progress, localsName,
    onLocalsPicked, leagues, genres, onLeague, onGenre, teams, onTeams, L.b0_2.of(step), onDone, L.p_2.of(currentComposer), 0, 0,
)

/** A newer version must be installed before the app goes on; [onInstall] once it is downloaded. */
@Composable
fun RequiredUpdateScreen(update: UpdateInfo, state: UpdateState?, onInstall: () -> Any?) {
    Column {
        Text("Update required")
        Text("Version " + update.versionName + " is needed to go on.")
        update.requiredReason?.let { Text(it) }
        update.notes?.let { Text(it) }
        if (state is InstallState) Button({ onInstall() }) { Text("Install now") } else Text("Downloading…" + ((state as? UpdateState.Downloading)?.fraction?.let { " ${(it * 100).toInt()}%" } ?: ""))
    }
}

@Composable
fun ConfirmDialog(title: String, message: String, confirmLabel: String, onConfirm: () -> Any?, onDismiss: () -> Any?) {
    Dialog({ onDismiss() }) {
        Column {
            Text(title)
            Text(message)
            Row {
                Button({ onConfirm() }) { Text(confirmLabel) }
                Button({ onDismiss() }) { Text("Not now") }
            }
        }
    }
}

@Composable
fun ErrorDialog(message: String, onDismiss: () -> Any?) {
    Dialog({ onDismiss() }) {
        Column {
            Text(message)
            Button({ onDismiss() }) { Text("OK") }
        }
    }
}

/** The provider's announcement; [onDismiss] marks it seen. */
@Composable
fun AnnouncementDialog(announcement: Announcement, onDismiss: () -> Any?) {
    Dialog({ onDismiss() }) {
        Column {
            Text(announcement.title)
            Text(announcement.message)
            Button({ onDismiss() }) { Text("OK") }
        }
    }
}

/** What is loading ([message], [label] how far), over Home while it has no channels yet. */
@Composable
fun LoadingBanner(message: String, label: String?, onDismiss: () -> Any?) {
    Row {
        Text(message)
        label?.let { Text(it) }
        Button({ onDismiss() }) { Text("Hide") }
    }
}
