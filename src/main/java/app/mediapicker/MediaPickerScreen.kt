/*
 * Decorates the prompt text field by placing a material decoration box and the prompt actions in a
 * full-width column. The label, leading and trailing slots are chosen from the current mode, the
 * enabled flag and the expansion state. Each slot is a nullable composable lambda, and null leaves
 * that slot empty. Both icon slots read the same integer state.
 */
package app.mediapicker

import C6.L
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.grok.imagine.CustomVideoPromptMode
import app.imagine.ImageEditMode
import app.imagine.ImageUploadMode
import app.grok.imagine.ImagineMode
import app.imagine.PromptLayout
import app.theme.surfaceColor
import app.ui.prompt.PromptActions
import app.ui.textfield.promptTextFieldColors
import app.video.model.MainMedia
import camera.CameraPermissionState
import app.ui3.O

/**
 * The media passed on to submission arrives as modifier, the label's focus requester as textStyle,
 * and the integer state read for the mode icon and trailing content as density.
 */
class MediaPickerScreen(
    private val uri: ae.r_2,
    private val state: TextFieldState,
    private val prompt: String?,
    private val source: ImagineMode,
    private val enabled: Boolean,
    private val showCancel: Boolean,
    private val options: CameraPermissionState,
    private val onAction: (ImagineMode) -> Unit,
    private val modifier: MainMedia?,
    private val scrollState: MutableInteractionSource,
    private val textStyle: FocusRequester,
    private val density: MutableIntState,
    private val isExpanded: State<Boolean>,
) : TextFieldDecorator {

    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth().L(uri, surfaceColor(), O())) {
            val text = state.text.toString()
            // The label slot exists only when a prompt string was given, and it receives the focus
            // requester.
            val label: (@Composable () -> Unit)? = if (prompt != null) {
                { PromptLabel(prompt, textStyle) }
            } else {
                null
            }
            val colors = promptTextFieldColors()
            val contentPadding = PaddingValues(12.dp)
            val visualTransformation = VisualTransformation.None
            val leadingCount = density.intValue

            // Image upload only shows its leading slot while the field is not enabled
            val leadingIconMode = when {
                // The first matching branch wins; any mode outside these three falls to Hidden.
                source is CustomVideoPromptMode -> LeadingIconMode.VideoPrompt
                source is ImageUploadMode && !enabled -> LeadingIconMode.ImageUpload
                source is ImageEditMode -> LeadingIconMode.ImageEdit
                else -> LeadingIconMode.Hidden
            }
            val leadingIcon: (@Composable () -> Unit)? = when (leadingIconMode) {
                // The upload button gets the uri value, the action callback, the cancel flag and
                // the camera permission state.
                LeadingIconMode.ImageUpload -> {
                    { ImageUploadButton(uri, onAction, showCancel, options) }
                }
                // Video prompt and image edit render the same mode icon, with the integer state
                // and zero as arguments.
                LeadingIconMode.VideoPrompt -> {
                    { PromptModeIcon(leadingCount, 0f) }
                }
                LeadingIconMode.ImageEdit -> {
                    { PromptModeIcon(leadingCount, 0f) }
                }
                LeadingIconMode.Hidden -> null
            }

            val trailingCount = density.intValue
            val expanded = isExpanded.value
            // The trailing slot is only used by enabled fields in the compact layout
            val trailingIcon: (@Composable () -> Unit)? = if (!enabled) {
                null
            } else {
                // These are read during composition so the trailing lambda can capture them; they
                // are read only for enabled fields.
                val focusManager = LocalFocusManager.current
                val keyboardController = LocalSoftwareKeyboardController.current
                val trailingContent: @Composable () -> Unit = {
                    PromptTrailingContent(
                        trailingCount,
                        source,
                        expanded,
                        keyboardController,
                        state,
                        modifier,
                        onAction,
                        focusManager,
                    )
                }
                // Even when enabled, any layout other than Compact leaves the trailing slot null.
                if (source.layout() != PromptLayout.Compact) null else trailingContent
            }

            // The box is always passed enabled = true and multi-line; the enabled flag only
            // affects the slots, placeholder and actions.
            TextFieldDefaults.DecorationBox(
                value = text,
                innerTextField = { PromptTextFieldContent(innerTextField) },
                enabled = true,
                singleLine = false,
                visualTransformation = visualTransformation,
                interactionSource = scrollState,
                label = label,
                placeholder = { PromptPlaceholder(isExpanded, source, enabled) },
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                colors = colors,
                contentPadding = contentPadding,
                container = { PromptContainer(scrollState) },
            )
            // Actions render below the decoration box and read the expansion state at this point.
            PromptActions(enabled, source, isExpanded.value, state, modifier, onAction)
        }
    }
}
