package layouts

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import options.LayoutOptions

object LayoutComposables {
    /** A plain box around [content], a composable lambda (SwitchLambdaA case 6). */
    @JvmStatic
    @Composable
    @Suppress("UNCHECKED_CAST")
    fun showLayout(options: LayoutOptions, content: Any) {
        Box { (content as @Composable () -> Unit)() }
    }
}
