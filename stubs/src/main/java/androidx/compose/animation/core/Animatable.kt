// Stand-in for Compose animation-core's Animatable, AnimationVector1D, tween and Easing: a float animated on the looper clock, its value snapshot state.
package androidx.compose.animation.core

import android.os.SystemClock
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.delay

fun interface Easing {
    fun transform(fraction: Float): Float
}

class AnimationVector1D(var value: Float)

class TweenSpec<T>(val durationMillis: Int, val easing: Easing)

fun <T> tween(durationMillis: Int, easing: Easing): TweenSpec<T> = TweenSpec(durationMillis, easing)

fun Animatable(initialValue: Float): Animatable<Float, AnimationVector1D> = Animatable(initialValue, 0)

class Animatable<T, V>(initialValue: T, @Suppress("UNUSED_PARAMETER") marker: Int) {
    private val state = mutableStateOf(initialValue)

    val value: T get() = state.value

    suspend fun snapTo(targetValue: T) {
        state.value = targetValue
    }

    /** Frames every 16 ms until the tween's time is up (Float values only). */
    @Suppress("UNCHECKED_CAST")
    suspend fun animateTo(targetValue: T, animationSpec: TweenSpec<T>) {
        val from = value as Float
        val to = targetValue as Float
        val start = SystemClock.uptimeMillis()
        do {
            delay(16)
            val f = ((SystemClock.uptimeMillis() - start).toFloat() / animationSpec.durationMillis).coerceAtMost(1f)
            state.value = (from + (to - from) * animationSpec.easing.transform(f)) as T
        } while (f < 1f)
    }
}
