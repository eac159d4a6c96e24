package route

import androidx.compose.ui.geometry.CornerRadius

/** A corner radius shrunk by [amount] on both axes, never below zero (a border's inner corners, DispatchingFunction kind 25). */
object ExternalIntentUtil {
    @JvmStatic
    fun shrink(radius: CornerRadius, amount: Float): CornerRadius = CornerRadius(maxOf(0f, radius.x - amount), maxOf(0f, radius.y - amount))
}
