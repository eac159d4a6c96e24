package progress

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.compose.inComposer

/** The app's spinner (an indeterminate circular indicator; [progress], its size and colour not read). */
object ProgressIndicators {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun Indicator(progress: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier?) =
        inComposer(composer) { CircularProgressIndicator(modifier ?: Modifier) }
}
