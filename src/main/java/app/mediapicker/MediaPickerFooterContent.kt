/*
 * Packages the footer's captured arguments as a Compose content lambda that redraws the footer
 * from them. When Compose reports nothing changed, invoke skips; otherwise it runs a stored
 * composable, which passes the fields to the footer composable, giving focus's manager in place of
 * focus.
 */
package app.mediapicker

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.grok.imagine.ImagineMode
import app.video.model.MainMedia

/** The footer's content lambda (ComposableContentLambda's): draws [MediaPickerFooter] with the captured arguments. */
class MediaPickerFooter(
    @JvmField val source: ImagineMode,
    @JvmField val allowEdit: Boolean,
    @JvmField val keyboardController: SoftwareKeyboardController?,
    @JvmField val pickerState: TextFieldState,
    @JvmField val mediaSource: MainMedia?,
    @JvmField val onAction: (ImagineMode) -> Unit,
    @JvmField val focus: k4.k_2,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // (changed and 3) == 2 means no argument changed, so a skipping composer can reuse the
        // last output.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        (MediaPickerFooterCall as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Built once with the instance; it reads the fields each time it runs.
     */
    private val MediaPickerFooterCall = @androidx.compose.runtime.Composable {
        MediaPickerFooter(source, allowEdit, keyboardController, pickerState, mediaSource, onAction, focus.manager)
    }
}
