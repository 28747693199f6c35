package app.image.painter

import java.util.Locale

/** A one-argument mapping picked by kind. Kind 9 normalises a ZIP or postal code: trimmed, no spaces, upper case. */
class MappingFunction(private val kind: Int) : B2.c_2 {
    override fun invoke(value: Any?): Any? = when (kind) {
        9 -> (value as String).filterNot { it.isWhitespace() }.uppercase(Locale.ROOT)
        else -> value
    }
}
