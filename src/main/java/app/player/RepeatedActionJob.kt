package app.player

import kotlinx.coroutines.delay

suspend fun repeatedActionJob(
    action: c0.o_2
) {
    // Retry a few times; failures are ignored until the next attempt
    repeat(6) {
        runCatching {
            action.b()
        }
        // Runs after every call, success or not, so six calls span about 900 ms.
        delay(150L)
    }
}
