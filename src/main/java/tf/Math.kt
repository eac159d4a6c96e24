package tf

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import kotlin.math.roundToInt

/** kotlin.math's MathKt (and Compose's Modifier.scale) under one shrunk name, called statically. */
object a_2 {
    /** roundToInt(). */
    @JvmStatic
    fun z(value: Float): Int = value.roundToInt()

    /** roundToInt(). */
    @JvmStatic
    fun y(value: Double): Int = value.roundToInt()

    /** Modifier.scale(scaleX, scaleY). */
    @JvmStatic
    fun B(scaleX: Float, scaleY: Float, modifier: Modifier): Modifier = modifier.scale(scaleX, scaleY)

    /** Essenty's BackCallback(onBack = ...): enabled, default priority. */
    @JvmStatic
    fun a(onBack: () -> Unit): com.arkivanov.essenty.backhandler.BackCallback =
        com.arkivanov.essenty.backhandler.BackCallback(onBack = onBack)

    /** The transport runtime's Logging.d(tag, format, arg): a debug line under "TRuntime." and the tag. */
    @JvmStatic fun m(arg: Int, tag: String, format: String) {
        android.util.Log.d("TRuntime.$tag", String.format(format, arg))
    }
}
