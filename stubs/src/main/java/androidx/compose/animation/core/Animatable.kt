// Stand-in for Compose animation's Animatable, AnimationVector1D, Easing and tween (floats only).
package androidx.compose.animation.core

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay

class AnimationVector1D(val value: Float)

fun interface Easing {
    fun transform(fraction: Float): Float
}

class TweenSpec<T>(val durationMillis: Int, val delayMillis: Int, val easing: Easing)

/**
 * The default easing here is linear, unlike Compose's tween, which defaults to
 * FastOutSlowInEasing.
 */
fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing = Easing { it }): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

/** value is snapshot state; animateTo steps it once a frame (16 ms) along the spec's easing. */
open class Animatable<T, V>(initialValue: T) {
    private val state = mutableStateOf(initialValue)
    val value: T get() = state.value

    suspend fun snapTo(targetValue: T) {
        state.value = targetValue
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(targetValue: T, animationSpec: TweenSpec<T> = tween()) {
        val from = (state.value as Number).toFloat()
        val to = (targetValue as Number).toFloat()
        delay(animationSpec.delayMillis.toLong())
        val duration = animationSpec.durationMillis.coerceAtLeast(1)
        var t = 0
        while (t < duration) {
            delay(16)
            t = minOf(duration, t + 16)
            state.value = (from + (to - from) * animationSpec.easing.transform(t / duration.toFloat())) as T
        }
        state.value = targetValue
    }
}
