package app.player

import android.net.Uri
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.catalog.GuideViewModel
import app.catalog.ViewModelActions
import app.net.HttpText
import app.sports.Details
import app.sports.friendsUrl
import kotlinx.coroutines.launch
import org.json.JSONObject

/** Asks the friends service to let [userId], whose friend code is [code], follow the viewer with [friendCode]; false when no one has it. */
fun followByCode(userId: String, code: String, friendCode: String): Boolean {
    val base = friendsUrl() ?: return false
    return runCatching {
        JSONObject(HttpText.fetch("$base/follow?user=${Uri.encode(userId)}&code=${Uri.encode(code)}&friend=${Uri.encode(friendCode)}"))
            .optBoolean("following")
    }.getOrDefault(false)
}

/** This TV's pairing (and friend) code, shown as soon as the remote's start makes it. */
@Composable
fun PairingCodeText(vm: GuideViewModel) {
    Text(vm.remoteCode.collectAsState().value ?: "Getting a code\u2026")
}

/** The Friends card's follow by code: a friend's code, "Follow" (followByCodeJob), what came of it and whom this TV follows. */
@Composable
fun FollowByCode(vm: GuideViewModel) {
    val scope = rememberCoroutineScope()
    val code = remember { mutableStateOf("") }
    val message = remember { mutableStateOf("") }
    val follows = remember { mutableStateOf<Details?>(null) }
    val loading = remember { mutableStateOf(false) }
    // This TV's friend code is its pairing code, which the remote's start makes.
    LaunchedEffect(vm) { if (vm.remoteCode.value == null) vm.startRemoteServer() }
    Text("A friend's code")
    BasicTextField(code.value, { code.value = it })
    Button({
        if (!loading.value) {
            loading.value = true
            scope.launch {
                followByCodeJob(ViewModelActions(vm, 0).a() as String, vm.remoteCode.value.orEmpty(), code, message, follows, loading)
            }
        }
    }) { Text("Follow") }
    if (message.value.isNotEmpty()) Text(message.value)
    follows.value?.title?.takeIf { it.isNotEmpty() }?.let { Text(it) }
}
