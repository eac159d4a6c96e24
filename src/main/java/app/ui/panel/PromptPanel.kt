package app.ui.panel

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose3.ScreenContentLambda
import app.feed.MediaFeedState
import app.flow.collectors.CallbackDispatcher
import app.grok.imagine.Action
import app.grok.imagine.DisplayMode
import app.grok.imagine.IdleInputState
import app.grok.imagine.ImagineMode
import app.grok.imagine.MediaGenInputConfig
import app.grok.imagine.OnUserImagePicked
import app.grok.imagine.PromptMode
import app.mediapicker.CameraUriLoader
import app.mediapicker.MediaPickerScreen
import app.theme.surfaceColor
import app.video.model.ImagineFeatureConfig
import app.video.model.MainMedia
import camera.CameraPermissionState
import feed.InputRowEvent
import k4.v_2
import kotlinx.coroutines.launch

/**
 * The image page's prompt panel, written from AnimatedHeaderContent's call (the first commit holds no panel
 * composable): the picked photos' count while any wait, the media type selector while [promptSettings] shows it
 * (app.compose3.ScreenContentLambda kind 5; a tapped type goes as OnMediaTypeSelected, CallbackDispatcher 12), then
 * the prompt's field, decorated by the first commit's MediaPickerScreen, starting from the draft's text. While the
 * field is empty it leads with the upload button, which opens the camera while [quota] (the camera's permission)
 * allows it, else the system's photo picker; once it holds text the field offers MediaPickerFooter's send, which
 * sends the prompt in [mode]. While [isSubmitting] the field is the idle bar: nothing may be sent. The send and a photo go to [onInputRowEvent] as the prompt bar's actions.
 * Guesses: the field's enabled is its holding text; the panel leaves its options unused.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
@Composable
fun PromptPanel(
    feedState: MediaFeedState,
    promptSettings: MediaGenInputConfig,
    attachments: List<input.MediaInput>,
    generationOptions: ImagineFeatureConfig,
    mode: PromptMode,
    focusTarget: v_2,
    isSubmitting: Boolean,
    quota: CameraPermissionState,
    mainMedia: MainMedia?,
    onInputRowEvent: (Any) -> Unit,
    modifier: Modifier,
    text: String,
) {
    val state = rememberTextFieldState(text)
    val send = { action: Any? -> onInputRowEvent(InputRowEvent(action as Action)) }
    val photo = { uri: Uri? -> uri?.let { send(OnUserImagePicked(it.toString())) } }
    val pickPhoto = rememberLauncherForActivityResult(remember { ActivityResultContracts.GetContent() }) { photo(it) }
    val cameraUri = remember { mutableStateOf<Uri?>(null) }
    val takePhoto = rememberLauncherForActivityResult(remember { ActivityResultContracts.TakePicture() }) { if (it) photo(cameraUri.value) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The field's send hands on its action; the upload button asks for a mode, the upload's.
    val onAction = { event: Any? ->
        when {
            event !is ImagineMode -> send(event)
            quota.hasCameraPermission -> { scope.launch { CameraUriLoader(cameraUri, context, takePhoto)(this) }; Unit }
            else -> pickPhoto.launch("image/*")
        }
    }
    val interactions = remember { MutableInteractionSource() }
    val decorator = MediaPickerScreen(
        remember { ae.r_2() }, state, null, if (isSubmitting) IdleInputState else mode, state.text.isNotBlank(), false, quota,
        onAction as (ImagineMode) -> Unit, mainMedia, interactions, focusTarget, remember { mutableIntStateOf(0) },
        rememberUpdatedState(mode.layout() == DisplayMode.Expanded),
    )
    Column(modifier.fillMaxWidth().padding(16.dp)) {
        if (attachments.isNotEmpty()) BasicText("${attachments.size}")
        if (promptSettings.isMediaTypeSelectorVisible) {
            val selectorModifier = Modifier.fillMaxWidth().background(surfaceColor())
            ScreenContentLambda(promptSettings.selectedMediaType, CallbackDispatcher(send, 12), selectorModifier, 0, 5).invoke(currentComposer, 0)
        }
        BasicTextField(state, Modifier.fillMaxWidth().focusRequester(focusTarget), interactionSource = interactions, decorator = decorator)
    }
}
