/*
 * Dispatches one composable content lambda over several unrelated contents chosen by an integer
 * id, using two captured values and an optional scope argument cast to the types each branch
 * expects. Ids 0 and 1 draw list content from state holders, 2 hosts an animated child stack
 * inside a shared transition, 3 renders one menu entry, 4 wraps a stack child in its animator's
 * modifier, and any other id frames a screen under a system-bars mode. The casts are unchecked, so
 * the id must match what the caller captured.
 */
package app.voice

import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.f2_2
import com.google.android.gms.internal.measurement.w2_2
import menu.ActionMenuEntry
import menu.EditableMenuEntry
import menu.InfoMenuEntry
import menu.MenuEntry
import menuitems.ActionMenuItem
import menuitems.EditableMenuItem
import menuitems.InfoMenuItem
import navigation.StackNavigator
import panel.PanelState
import panel.PanelViewModel
import routing.Router
import screens.FullscreenScreen
import screens.Screen
import screens.ScreenFrame
import screens.ScreenState
import stack.StackAnimation
import stack.StackAnimationScope
import stack.StackChild
import stackui.AnimatedChildStack
import systembars.LocalSystemBarsMode
import systembars.SystemBarsMode
import systemui.SystemBarsHost
import theme.defaultSystemBarsMode
import transcript.TranscriptList
import transitions.SharedTransitionHolder

/**
 * Content lambdas that take a scope (or destructured value) and two captured values;
 * [switchId] selects which content is drawn.
 */
class ContentLambda(
    private val switchId: Int,
    private val first: Any?,
    private val second: Any?,
) {
    /**
     * Fixes the id at 2, so the navigator and animation land in the slots the shared-transition
     * branch reads.
     */
    constructor(navigator: StackNavigator, animation: StackAnimation) : this(2, navigator, animation)

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any?) {
        when (switchId) {
            0 -> {
                // AnimatedVisibility content
                val state = second as State<VoiceUiState>
                val controller = first as VoiceController
                // Reading state.value during composition subscribes this content, so transcript or
                // activity changes recompose the list.
                TranscriptList(
                    state.value.transcript.entries,
                    state.value.isActive,
                    null,
                    controller::onEntrySelected,
                )
            }

            1 -> {
                // AnimatedVisibility content
                val items = (second as State<PanelState>).value.items
                val viewModel = first as PanelViewModel
                f2_2.t(items, viewModel::onItemSelected, Modifier.fillMaxSize())
            }

            2 -> {
                // SharedTransitionLayout content
                val transitionScope = scope as SharedTransitionScope
                AnimatedChildStack(
                    first as StackNavigator,
                    Modifier.fillMaxSize(),
                    second as StackAnimation,
                    SharedTransitionHolder(transitionScope),
                )
            }

            3 -> {
                // DropdownMenu content
                val onEvent = second as (Any?) -> Unit
                // Edits forward their new value and actions send Unit through the same callback,
                // while info entries raise no events.
                when (val entry = first as MenuEntry) {
                    is EditableMenuEntry -> EditableMenuItem(
                        entry,
                        { value -> onEvent(value) },
                        { value -> onEvent(value) },
                        null,
                    )

                    is ActionMenuEntry -> ActionMenuItem(null) { onEvent(Unit) }

                    is InfoMenuEntry -> InfoMenuItem(null, null)
                }
            }

            4 -> {
                // WithStackAnimationScope content
                val animationScope = scope as StackAnimationScope
                val child = first as StackChild
                Box(
                    modifier = child.animator?.modifier(animationScope, child.configuration) ?: Modifier
                ) {
                    (second as w2_2).e(animationScope, child.instance)
                }
            }

            else -> {
                val (screen, isFullscreen) = scope as Pair<Screen, Boolean>
                // Example: a non-fullscreen screen with isFullscreen false takes the ambient mode,
                // or the theme default when none is provided, while a FullscreenScreen or
                // isFullscreen true forces LIGHTS_OUT.
                val mode = if (screen !is FullscreenScreen && !isFullscreen) {
                    LocalSystemBarsMode.current ?: defaultSystemBarsMode()
                } else {
                    SystemBarsMode.LIGHTS_OUT
                }
                val screenState = first as ScreenState
                val router = second as Router
                SystemBarsHost(mode) {
                    ScreenFrame(screenState, router, isFullscreen)
                }
            }
        }
    }
}
