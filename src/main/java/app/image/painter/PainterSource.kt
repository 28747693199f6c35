package app.image.painter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Where a painter's data comes from: [load] runs [loader] on the IO dispatcher (FetchContinuation and SourceLoadContinuation keep its state). */
class PainterSource(private val loader: (Any?) -> Any?) {
    suspend fun load(arg: Any?): Any? = withContext(Dispatchers.IO) { loader(arg) }
}
