// Stand-in for androidx.compose.animation.core.Animatable under its R8 name (q.c_2): a float in
// snapshot state; an animation jumps to its target (the headless renderer draws no frames).
package q

import androidx.compose.runtime.mutableFloatStateOf

class c_2(initial: Float) {
    private val state = mutableFloatStateOf(initial)

    val value: Float get() = state.floatValue

    suspend fun animateTo(targetValue: Float, animationSpec: Any? = null): Any? {
        state.floatValue = targetValue
        return null
    }

    suspend fun snapTo(targetValue: Float) {
        state.floatValue = targetValue
    }
}
