package app.records

import app.sports.Series
import java.io.DataInputStream

/**
 * Reads one [Series] as MultiFunction(1) writes it (title, id, banner, category, plot, rating),
 * sharing equal strings through [intern]. [kind] is 5, the only record kind read here.
 */
class RecordReader(@Suppress("UNUSED_PARAMETER") kind: Int, private val intern: HashMap<String, String>) : (DataInputStream) -> Series {
    override fun invoke(input: DataInputStream): Series {
        val title = input.readUTF()
        val id = input.readInt()
        val banner = input.optional()
        val category = input.readUTF().let { intern.getOrPut(it) { it } }
        val plot = input.optional()
        val rating = input.optional()?.let { intern.getOrPut(it) { it } }
        return Series(id, title, banner, category, plot, rating)
    }

    private fun DataInputStream.optional(): String? = if (readBoolean()) readUTF() else null
}
