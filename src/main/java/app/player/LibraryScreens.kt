/*
 * Two Compose library screens built on LazyColumn: one lists recording files read from a
 * directory, the other lists playlist profiles. On both, the system Back gesture and the Back
 * button in the header row call onBack.
 */
package app.player

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.catalog.Profile
import java.io.File

/** The recordings (.ts files) in [directory], newest first, and the space left; choosing one plays it. */
@Composable
fun RecordingsScreen(directory: File, freeSpaceMb: Long, onPlay: (File) -> Any?, onBack: () -> Any?) {
    BackHandler { onBack() }
    // The listing is remembered per directory value, so files added later show only when directory
    // changes or the screen is composed anew. listFiles gives null when the directory cannot be
    // read; orEmpty turns that into an empty list, which shows the empty-state row.
    val files = remember(directory) { directory.listFiles(TsFileFilter())?.sortedByDescending { it.lastModified() }.orEmpty() }
    LazyColumn {
        item {
            Row {
                MenuButton("Back", onBack)
                Text("Recordings")
                Text("$freeSpaceMb MB free")
            }
        }
        if (files.isEmpty()) item { Text("No recordings yet.") }
        items(files) { file ->
            Button(onClick = { onPlay(file) }) {
                Text(file.nameWithoutExtension)
                // Integer division by 1024 × 1024 rounds down, so a 700 KB file shows as 0 MB.
                Text("${file.length() / (1024 * 1024)} MB")
            }
        }
    }
}

/** The playlists (profiles): one can be made the active one, or opened. */
@Composable
fun PlaylistsScreen(playlists: List<Profile>, onSelect: (Profile) -> Any?, onOpen: (Profile) -> Any?, onBack: () -> Any?) {
    BackHandler { onBack() }
    LazyColumn {
        item {
            Row {
                MenuButton("Back", onBack)
                Text("Playlists")
            }
        }
        items(playlists) { playlist ->
            Row {
                MenuButton(playlist.name + if (playlist.isKids) " (kids)" else "") { onOpen(playlist) }
                MenuButton("Make active") { onSelect(playlist) }
            }
        }
    }
}
