// Stand-in for the easing of the record's turn (Compose's LinearEasing: constant speed).
package unnamed

import androidx.compose.animation.core.Easing

object RotationEasing : Easing {
    override fun transform(fraction: Float) = fraction
}
