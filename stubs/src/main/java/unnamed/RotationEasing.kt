// Stand-in for the linear easing the record's rotation uses (LinearEasing).
package unnamed

object RotationEasing : androidx.compose.animation.core.Easing {
    override fun transform(fraction: Float): Float = fraction
}
