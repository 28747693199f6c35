package app.sports

import java.io.File

/** The self-update manifest. */
data class UpdateInfo(
    @JvmField val versionCode: Long,
    @JvmField val versionName: String,
    @JvmField val url: String,
    @JvmField val notes: String?,
    @JvmField val sizeBytes: Long,
    @JvmField val minVersionCode: Long,
    @JvmField val requiredReason: String?,
)

/** Where the self-update stands: [Available] (a newer release) or [InstallState] (its APK downloaded). */
interface DownloadState

/** The self-update states the home screen reads. */
sealed class UpdateState : DownloadState {
    /** The APK of [release] is downloading; [fraction] done, null while the size is unknown. */
    class Downloading(@JvmField val release: UpdateInfo, @JvmField val fraction: Float?) : UpdateState()

    /** The APK of [release] is downloaded and ready to install. */
    class Ready(release: UpdateInfo, apk: File) : InstallState(release, apk)
}

/** A downloaded APK of [release], ready to install. */
abstract class InstallState(@JvmField val release: UpdateInfo, @JvmField val apk: File) : UpdateState()

/** What went wrong in playback: [code] is "limit", "auth", "decode", "container", "network" ... */
data class PlaybackTrouble(@JvmField val code: String, @JvmField val message: String, @JvmField val retryable: Boolean)

/** The chosen audio and text track languages. */
data class TrackSelectionState(
    @JvmField val audioLanguage: String? = null,
    @JvmField val textLanguage: String? = null,
    @JvmField val subtitlesOff: Boolean = false,
) {
    companion object {
        /** Java's `copy`; a set bit of [mask] keeps that field. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: TrackSelectionState, audio: String?, text: String?, off: Boolean, mask: Int) = state.copy(
            audioLanguage = if (mask and 1 != 0) state.audioLanguage else audio,
            textLanguage = if (mask and 2 != 0) state.textLanguage else text,
            subtitlesOff = if (mask and 4 != 0) state.subtitlesOff else off,
        )
    }
}
