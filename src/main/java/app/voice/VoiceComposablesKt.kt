/*
 * Compose UI for a voice session that reads state flows from a VoicePermissionViewModel and its
 * voiceState controller and sends user actions back to that controller. VoiceScreen stacks a
 * bottom column of optional debug panel, permission nudge, listening indicator, status label and
 * controls, then adds the connection side effect and the voice picker sheet. Further composables
 * supply the toolbar, personality bar and camera overlay, plus a banner that shows only the nudge.
 * Flows are read with collectAsState, so each emission recomposes whichever composable reads it.
 */
@file:JvmName("VoiceComposablesKt")

package app.voice

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.graphics.Color
import ae.ToolbarState
import ai.x.grok.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.camera.CameraPreviewContent
import app.debug.DebugPanel
import app.logging.LogLevel
import app.logging.LoggerRegistry
import app.theme.AppTheme
import app.personality.ui.PersonalityPicker
import app.ui.overlay.OverlayState
import app.ui.overlay.overlay
import app.ui.text.AnimatedGradientText
import app.voice.controls.VoiceControls
import app.voice.picker.VoicePickerSheet
import app.voice2.Config as GrokVoiceConfig

/**
 * Fills its parent with the preview from the controller's cameraController; a tap starts a
 * connection and a long press stops the session.
 */
@Composable
public fun VoiceStatusButton(controller: VoiceController) {
    CameraPreviewContent(
        state = controller.cameraController,
        modifier = Modifier.fillMaxSize(),
        onTap = controller::connect,
        onLongPress = controller::stop
    )
}

@Composable
public fun VoiceScreen(
    component: VoicePermissionViewModel,
    modifier: Modifier,
    innerPadding: PaddingValues = PaddingValues(),
) {
    val browserNudge by component.state.collectAsState()
    // browserNudge comes from the view model itself, while uiState and cameraState come from the
    // voiceState controller; an emission on any of the three recomposes this screen.
    val uiState by component.voiceState.state.collectAsState()
    val controller = component.voiceState
    val cameraState by component.voiceState.cameraController.state.collectAsState()
    val lifecycleOwner = LocalLifecycleOwner.current

    Box(modifier = modifier) {
        Column(
            modifier = Modifier.padding(innerPadding).align(Alignment.BottomCenter),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The debug panel appears only when the config's latencyUIEnabled switch is on.
            if (uiState.config.grok.latencyUIEnabled) {
                DebugPanel(uiState.messageText, uiState.timingStats)
            }

            val nudge = browserNudge.visibleVoiceModePermissionNudge
            if (nudge != null) {
                NudgeButton(nudge, onClick = { component.onNudgeClick(nudge) })
            }

            // The label is drawn with a gradient from 80% to 60% opacity of the primary text
            // colour.
            val statusStyle = AppTheme.typography.headlineLarge.copy(
                brush = Brush.horizontalGradient(
                    listOf(
                        AppTheme.colors.textPrimary.copy(alpha = 0.8f),
                        AppTheme.colors.textPrimary.copy(alpha = 0.6f)
                    )
                )
            )
            // displaySpeakIndication shows the listening indicator and also picks the connecting
            // label below.
            val isListening = uiState.displaySpeakIndication
            AnimatedVisibility(visible = isListening) {
                ListeningIndicator()
            }

            // Status label is only shown while connecting or after an error
            val statusText = when (uiState.connectionState) {
                // Muted wins over listening: with microphoneMuted set, the muted label is chosen
                // even while displaySpeakIndication is on.
                ConnectionState.Connecting -> when {
                    uiState.microphoneMuted -> getLocalizedLabel(2131821144)
                    isListening -> getLocalizedLabel(2131821128)
                    else -> getLocalizedLabel(2131821123)
                }

                ConnectionState.Error -> getLocalizedLabel(2131821125)
                else -> null
            }
            if (statusText != null) {
                // The duration scales with the text: a 20-character label, counting the underscore
                // that getLocalizedLabel appends, runs for 1000 ms after a 600 ms delay, and plays
                // only once because loop is false.
                AnimatedGradientText(
                    text = statusText,
                    modifier = Modifier.padding(16.dp),
                    animationSpec = tween(
                        durationMillis = statusText.length * 50,
                        delayMillis = 600,
                        easing = FastOutSlowInEasing
                    ),
                    style = statusStyle,
                    loop = false
                )
            }

            // The speaker flag is inverted both ways, so a control reporting true (speaker on)
            // calls setDeafened(false). Only Connected counts as connected, so Connecting and
            // Error both pass false. The disconnect action is tagged SessionInfo.Navigation.
            VoiceControls(
                Modifier.fillMaxWidth(),
                uiState.microphoneMuted,
                !uiState.speakerMuted,
                uiState.isCameraEnabled,
                uiState.cameraOn,
                cameraState.isFrontCamera,
                uiState.connectionState == ConnectionState.Connected,
                controller::setMuted,
                { controller.setDeafened(!it) },
                { controller.disconnect(SessionInfo.Navigation) },
                { controller.toggleCamera(lifecycleOwner) },
                controller::switchCamera,
                { component.close() },
            )
            // Keeps the controls above the system navigation bar.
            Spacer(Modifier.navigationBarsPadding())
        }
    }

    // These are called outside the Box, so they add nothing to the column. The sheet follows
    // settingsVisible, and dismissing it flips that flag through onSettingsToggled.
    ConnectionEffect(uiState.connectionState == ConnectionState.Connected)
    VoicePickerSheet(
        visible = uiState.settingsVisible,
        voices = uiState.config.voices,
        onVoiceSelected = controller::selectVoice,
        onDismiss = controller::onSettingsToggled
    )
}

/**
 * The voice screen's toolbar (SwitchedFunction2's case 0 is its restart lambda): its action opens the voice
 * settings sheet (VoicePickerSheet, shown while the controller's settingsVisible is on).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun VoiceControls(component: VoicePermissionViewModel, toolbarState: ToolbarState, modifier: Modifier) {
    val controller = component.voiceState
    // The title is empty and the container transparent, so only the settings button shows;
    // toolbarState is passed as the scroll behaviour.
    TopAppBar(
        title = {},
        modifier = modifier,
        actions = {
            TextButton(onClick = controller::onSettingsToggled) { Text(stringResource(R.string.voice_settings)) }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        scrollBehavior = toolbarState,
    )
}

@Composable
public fun PersonalityBar(
    voiceComponent: VoicePermissionViewModel,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
) {
    val controller = voiceComponent.voiceState
    val uiState by controller.state.collectAsState()

    Box(modifier = modifier) {
        val config = uiState.config
        // Personalities are offered only when enabled and a session is active
        val visible = config.personalities.isNotEmpty() && config.grok.enabled &&
            uiState.connectionState != ConnectionState.Disconnected
        // The caller's modifier is applied to the outer Box only.
        AnimatedVisibility(
            visible,
            Modifier.fillMaxWidth().padding(contentPadding)
        ) {
            // The picker gets the same list whose emptiness controls visibility, and a selection
            // goes straight to the controller.
            PersonalityPicker(uiState.config.personalities, onSelect = controller::selectPersonality)
        }
    }
}

/**
 * Shows camera content only when the config's enabled switch is on and the device has a camera. It
 * shows a placeholder while the camera is off and the live preview while it is on.
 */
@Composable
public fun CameraOverlay(component: VoicePermissionViewModel, overlayState: OverlayState, modifier: Modifier) {
    val uiState by component.voiceState.state.collectAsState()
    val controller = component.voiceState
    val showCamera = uiState.config.grok.enabled && uiState.deviceHasCamera
    // This reads the same flow as uiState. The visibility checks below use this snapshot, and
    // showCamera uses uiState.
    val currentState = controller.state.collectAsState().value

    Box(modifier = modifier.overlay(overlayState)) {
        // The two visibility conditions exclude each other, so at most one child is shown. The
        // placeholder is pinned to the bottom centre.
        AnimatedVisibility(showCamera && !currentState.cameraOn, Modifier.align(Alignment.BottomCenter)) {
            CameraPlaceholder(currentState)
        }
        AnimatedVisibility(showCamera && currentState.cameraOn) {
            VoiceStatusButton(controller)
        }
    }
}

/**
 * Calls onConnectionChanged with the current connection flag on first composition and after every
 * change of that flag.
 */
@Composable
public fun ConnectionEffect(isConnected: Boolean) {
    val context = LocalContext.current
    // Keying on the negated flag restarts the effect whenever isConnected flips. A recomposition
    // with an unchanged flag does not call it again.
    LaunchedEffect(!isConnected) {
        onConnectionChanged(context, isConnected)
    }
}

// Nudge button for browser permission / notification
@Composable
public fun NudgeButton(nudge: NotificationProvider, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The when is used as a value, so it must cover every NotificationProvider subtype; a new
    // subtype needs its own string here.
    val text = when (nudge) {
        is MicrophoneState -> stringResource(2131820975)
        is NotificationState -> stringResource(2131820985)
    }
    // The text is drawn at 30% opacity of the secondary colour. The padding comes after clickable,
    // so the 24 dp margin is part of the touch area.
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick).padding(24.dp),
        color = AppTheme.colors.textSecondary.copy(alpha = 0.3f),
        textAlign = TextAlign.Center,
        style = AppTheme.typography.labelMedium
    )
}

/**
 * Appends an underscore to the themed string, so a 10-character string becomes an 11-character
 * label and adds 50 ms to the status animation.
 */
@Composable
internal fun getLocalizedLabel(@StringRes resourceId: Int) : String =
    AppTheme.string(resourceId) + "_"

/**
 * The voice status banner, called with the composer as the main screen's content does (ContentLambda case 1, over the
 * chat's voice controller): the permission nudge the voice flow shows (NudgeButton; a tap asks again), none while no
 * permission is missing. [padding] null: none. (An object: Kotlin callers can't name this file's class.)
 */
object VoiceBanners {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER", "FunctionName")
    @JvmStatic fun VoiceStatusBanner(component: VoicePermissionViewModel, modifier: Modifier, padding: PaddingValues?, composer: androidx.compose.runtime.Composer, changed: Int) {
        // Must be balanced by the endRestartGroup call below. The key identifies this group in the
        // composition.
        composer.startRestartGroup(-1791264339)
        (@Composable {
            // Reads only the nudge from the view model's state, so the banner is empty whenever no
            // nudge is set.
            val nudge = component.state.collectAsState().value.visibleVoiceModePermissionNudge
            if (nudge != null) {
                // The caller's modifier gets the padding, or none when padding is null, before
                // NudgeButton adds clickability.
                NudgeButton(nudge, onClick = { component.onNudgeClick(nudge) }, modifier.padding(padding ?: PaddingValues()))
            }
        } as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
        // Its restart lambda is SwitchedFunction2's case 1.
        composer.endRestartGroup()?.updateScope(SwitchedFunction2(component, modifier, padding, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}
