package app.catalog

import app.sports.UpdateInfo
import app.sports.UpdateState
import app.ui.bridge.TaggedWrapper
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The update check, when the view model starts and as ActionRunner's last kind: a release in the
 * update manifest (ClientFetcher) newer than the installed version is downloaded with its progress
 * and offered; one whose minVersionCode is above the installed version is required.
 */
class StartupCoroutine(private val vm: GuideViewModel, @Suppress("UNUSED_PARAMETER") continuation: s2.d_2?) : VmJob() {
    override suspend fun run(scope: CoroutineScope) = withContext(Dispatchers.IO) {
        val release = M2.E_2.call(ClientFetcher(vm, null), scope) as UpdateInfo? ?: return@withContext
        val installed = TaggedWrapper(vm.getContext()).getVersionCode()
        if (release.versionCode <= installed) return@withContext
        if (release.minVersionCode > installed) vm.requiredUpdateFlow.value = release
        vm.updateStateFlow.value = UpdateState.Downloading(release, null)
        val apk = download(release, File(vm.cacheDir, "update-${release.versionCode}.apk"))
        vm.updateStateFlow.value = apk?.let { UpdateState.Ready(release, it) }
    }

    /** Downloads [release]'s APK to [file], publishing the fraction done; null when it fails. */
    private fun download(release: UpdateInfo, file: File): File? = try {
        val connection = URL(release.url).openConnection() as HttpURLConnection
        val total = connection.contentLengthLong.takeIf { it > 0 } ?: release.sizeBytes
        connection.inputStream.use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                var done = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    if (total > 0) vm.updateStateFlow.value = UpdateState.Downloading(release, done.toFloat() / total)
                }
            }
        }
        file
    } catch (e: IOException) {
        null
    }
}
