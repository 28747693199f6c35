package app.storage

import android.content.Context
import android.os.StatFs
import java.io.File

/** Free space, in MB, on the volume that holds the recordings (shared storage, else internal files). */
fun freeSpaceMb(context: Context): Long {
    val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "recordings").takeIf { it.exists() }
        ?: context.getExternalFilesDir(null) ?: context.filesDir
    return StatFs(dir.path).availableBytes / (1024 * 1024)
}
