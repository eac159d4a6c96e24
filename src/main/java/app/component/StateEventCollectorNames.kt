package app.component

import android.content.Context
import android.content.SharedPreferences
import app.grok.imagine.MediaGenInputConfig
import app.grok.imagine.MediaGenState
import app.logging.LoggerRegistry
import app.video.model.MediaShareState
import app.video.model.ShareDestination
import feed.ImageFeedEvent
import input.MediaInput
import navigation.MediaRequest

// ImagineComponent's members under the names StateEventCollector calls them by.

internal val ImagineComponent.uiState get() = uiStateFlow
internal val ImagineComponent.events get() = eventFlow
internal val ImagineComponent.state get() = uiStateHolder

/** The page's UI settings (focus mode). */
internal val ImagineComponent.settingsStore: SharedPreferences
    get() = context.getSharedPreferences("imagine_settings", Context.MODE_PRIVATE)

internal fun ImagineComponent.currentSelection() = currentDisplayFeedMedia()

internal fun ImagineComponent.close() = onEvent(ImageFeedEvent.CloseClickEvent)

/** A photo selected to animate goes the picker's way. */
internal fun ImagineComponent.handleAction(action: A0.MediaSelectedAction) =
    onEvent(ImageFeedEvent.ImagePickerMediaSelected(MediaInput(action.imageUri)))

/** Commands: 2 sets the latest liked images' URLs. */
internal fun ImagineComponent.dispatch(command: R.Command) {
    when (command.kind) {
        2 -> updateState { copy(latestLikedImageUrls = (command.value as List<*>).map { it.toString() }) }
    }
}

internal val ImagineComponent.sessionController get() = ImagineSessionController(this)

/** The page's session: [navigate] opens a screen through the host, [onClose] closes what shows over the media. */
internal class ImagineSessionController(private val component: ImagineComponent) {
    val navigate: (F0.ImagineScreen) -> Unit = { screen ->
        when (screen) {
            is F0.MediaEditScreen -> component.shareHandler.handle(MediaRequest.Edit(screen.media))
            // The host has no post screen: it is logged.
            else -> LoggerRegistry.d("ImagineComponent") { "open $screen" }
        }
    }

    fun onClose() = component.resetDialogs()
}

/** The page is busy while a prompt or photo is being sent. */
internal val MediaGenState.isBusy: Boolean get() = isSubmitting

/** The upgrade banner is MediaGenState's isCyriVelBannerVisible. */
internal fun MediaGenState.copy(isUpgradeBannerVisible: Boolean): MediaGenState = copy(isCyriVelBannerVisible = isUpgradeBannerVisible)

/** The typed prompt is MediaGenState's promptDraft. */
internal fun MediaGenState.copy(prompt: d.Text): MediaGenState = copy(promptDraft = prompt)

/** The global prompt is offered while the media type selector is (with no main media). */
internal fun MediaGenInputConfig.copy(enableUseGlobalPrompt: Boolean): MediaGenInputConfig =
    copy(isMediaTypeSelectorVisible = enableUseGlobalPrompt)

/** The share's chosen destination is the one loading. */
internal fun MediaShareState.copy(destination: ShareDestination): MediaShareState = copy(loadingDestination = destination)
