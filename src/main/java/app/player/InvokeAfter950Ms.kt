/*
 * Runs the action after 950 ms unless cancelled during the wait.
 */
package app.player

suspend fun invokeAfter950Ms(action: () -> Unit) {
    kotlinx.coroutines.delay(950L)
    action()
}
