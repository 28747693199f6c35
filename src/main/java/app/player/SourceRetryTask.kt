/*
 * Asks its RetrySource to fetch with argument zero, once per run.
 */
package app.player

private class SourceRetryTask(
    private val source: RetrySource,
) {
    suspend fun run() {
        source.fetch(0)
    }
}
