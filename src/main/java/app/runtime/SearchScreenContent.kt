package app.runtime

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import app.chat.OnVideoClicked
import app.chat.OnVoiceClicked
import app.mediapicker.CameraUriLoader
import app.reasoning.ui.FilePickerAction
import kotlinx.coroutines.launch
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.material3.ModalBottomSheet
import app.chat.OnCustomizeClicked
import app.compose.support.ComposeSupport
import attachments.AttachmentOption
import attachments.AttachmentType
import app.chat.DispatchLambda
import app.chat.OnAttachmentSelected
import app.chat.OnAttachmentRemoved
import app.chat.OnQueryChanged
import app.chat.OnSendClicked
import app.chat.OnStopClicked
import app.chat.OnSuggestionClicked
import app.chat.SearchScreenContract
import app.compose.ModelMenu
import app.modelselector.ModelSelectorEvent
import app.modelselector.ModelSelectorState
import app.models.ModelDivider
import app.models.ModelItem
import app.models.ModelMenuEvent
import app.models.ModelMenuState
import app.models.ModelSection
import app.models.PremiumUpsell
import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.HazeState
import pellevo.ModelMode
import app.input.InputBarContent
import app.places.map.LazyItemsContent
import app.searchsuggestions.SearchSuggestion
import app.views.ViewState
import chat.card.UserMessage
import media.Attachment
import media.FileUri

/**
 * The chat screen's input (InputBarContent) over its component: the input's text is the query the typeahead follows,
 * typed as OnQueryChanged (DispatchLambda 4); send hands on the text with the pending attachments as the user's turn
 * and empties the input; stop shows while the conversation streams an answer. The input's model button opens the
 * model selector, drawn as the model menu (ModelMenu): a model picked there answers the next message, and the upgrade
 * row opens the upgrade (ModelSelectorEvent.UpgradeClicked with the locked model's id, else ""). Attach asks the
 * system for a photo (GET_CONTENT, any image type); the one picked joins the pending attachments (OnAttachmentSelected).
 * While the attachment menu is on, attach opens the options grid (ComposeSupport.attachmentOptionsGrid) in a sheet
 * instead: File asks the document picker for a PDF or an image (FilePickerAction mode 2) and Camera takes a photo as the
 * image page does (CameraUriLoader, TakePicture), each joining the pending attachments; Voice opens voice mode
 * (OnVoiceClicked), Video the image page set to Video (OnVideoClicked), Customize the response-style page
 * (OnCustomizeClicked); Image edit does nothing (no first-commit line says what it opens).
 * While the input holds text, the typeahead's suggestions are listed under it (LazyItemsContent kind 2); a tapped one is
 * sent as the query with its mode (OnSuggestionClicked) and the input empties.
 */
object SearchScreenContent {
    @JvmStatic
    @Composable
    fun render(contract: SearchScreenContract) {
        val text = contract.query.collectAsState("").value
        val screen = contract.state.collectAsState().value
        val pending = screen.pendingAttachments
        var options by remember { mutableStateOf(false) }
        val streaming = contract.chatState.collectAsState().value.isStreaming
        val onTextChanged = remember(contract) { DispatchLambda(4, contract) }
        val models = contract.modelSelectorState.collectAsState().value
        val suggestions = contract.suggestions.state.collectAsState().value.searchSuggestions
        val hazeState = remember { HazeState() }
        val attach = { uri: Uri? -> uri?.let { contract.send(OnAttachmentSelected(setOf(FileUri(it.toString())))) } }
        val pickPhoto = rememberLauncherForActivityResult(remember { ActivityResultContracts.GetContent() }) { attach(it) }
        val pickFile = rememberLauncherForActivityResult(remember { ActivityResultContracts.OpenDocument() }) { attach(it) }
        val cameraUri = remember { mutableStateOf<Uri?>(null) }
        val takePhoto = rememberLauncherForActivityResult(remember { ActivityResultContracts.TakePicture() }) { if (it) attach(cameraUri.value) }
        val context = LocalContext.current
        val scope = rememberCoroutineScope()
        Column {
            ModelMenu(ModelMenuState(models.isEnabled, models.section()), hazeState, Modifier) { event ->
                when (event) {
                    ModelMenuEvent.Dismiss -> contract.onModelSelectorEvent(ModelSelectorEvent.Dismissed)
                    is ModelMenuEvent.ModelClicked -> models.models.firstOrNull { it.modelId == event.item.id }
                        ?.let { contract.onModelSelectorEvent(ModelSelectorEvent.ModelSelected(it)) }
                    is ModelMenuEvent.PremiumUpsellClicked -> contract.onModelSelectorEvent(ModelSelectorEvent.UpgradeClicked(event.item?.id.orEmpty()))
                }
            }
            InputBarContent.render(
                ViewState(
                    text = text,
                    attachments = pending.map { it.id },
                    isStreaming = streaming,
                    onTextChanged = { onTextChanged(it) },
                    onRemoveAttachment = { contract.send(OnAttachmentRemoved(it)) },
                    onSend = {
                        val files = pending.map { Attachment(it.fileId, "", it.id) }
                        contract.send(OnSendClicked(UserMessage(message = text, fileAttachments = files, selected = false)))
                        contract.send(OnQueryChanged(""))
                        pending.forEach { contract.send(OnAttachmentRemoved(it.id)) }
                    },
                    onStop = { contract.send(OnStopClicked) },
                    modelTitle = models.selected?.let { it.title.ifBlank { it.modelId } },
                    onModelClick = { contract.onModelSelectorEvent(ModelSelectorEvent.Opened) },
                    onAttachClick = { if (screen.isAttachmentMenuEnabled) options = true else pickPhoto.launch("image/*") },
                ),
            )
            if (options) ModalBottomSheet({ options = false }) {
                ComposeSupport.attachmentOptionsGrid(Modifier, true, true, null, { option ->
                    when ((option as AttachmentOption).type) {
                        AttachmentType.FILE -> { options = false; FilePickerAction(pickFile, 2).invoke() }
                        AttachmentType.CAMERA -> { options = false; scope.launch { CameraUriLoader(cameraUri, context, takePhoto)(this) } }
                        AttachmentType.VOICE -> { options = false; contract.send(OnVoiceClicked) }
                        AttachmentType.VIDEO_GEN -> { options = false; contract.send(OnVideoClicked) }
                        AttachmentType.CUSTOMIZE -> { options = false; contract.send(OnCustomizeClicked) }
                        else -> Unit
                    }
                }, currentComposer, 0)
            }
            if (text.isNotEmpty()) LazyColumn {
                LazyItemsContent(suggestions, 2) {
                    contract.send(OnSuggestionClicked(it as SearchSuggestion))
                    contract.send(OnQueryChanged(""))
                }(this)
            }
        }
    }

    /** The selector's models as the menu's rows, then the upgrade row. */
    private fun ModelSelectorState.section() = ModelSection(
        models.map {
            ModelItem(it.modelId, it.title.ifBlank { it.modelId }, it.description.ifBlank { null }, ModelMode.MODEL_MODE_UNKNOWN, it == selected, false)
        } + listOf(ModelDivider, PremiumUpsell),
    )
}
