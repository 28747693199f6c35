/*
 * Runs the action after 900 ms unless cancelled during the wait.
 */
package app.player

suspend fun invokeAfter900Ms(action: () -> Unit) {
    kotlinx.coroutines.delay(900L)
    action()
}
