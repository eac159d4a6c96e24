package app.nav2

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import app.gestures.NestedScrollScope
import app.video.model.VideoGenRequest
import app.video.model.VideoGenerationState
import app.video.model.VideoGenerations
import java.util.concurrent.atomic.AtomicReference

// The names LambdaDispatcher calls on library and project types.

/** The navigation library's controller (E6's). */
typealias NavControllerImpl = E6.NavControllerImpl

/** An animation step's value as a state (Compose keeps the scope's own state internal). */
val AnimationScope<Float, AnimationVector1D>.valueState: State<Float>
    get() {
        val scope = this
        return object : State<Float> {
            override val value: Float get() = scope.value
        }
    }

/** Foundation's scrolling logic (Q3's): the delta, in the direction's sign, handed to the nested scroll; what it consumed. */
fun Q3.ScrollingLogic.performScroll(scope: NestedScrollScope, delta: Float): Float = e(scope.scrollBy(e(delta)))

/** A generation's request kind. */
fun VideoGenRequest.videoGenType() = type

/** The generations as one list (the local ones, then the remote ones). */
val VideoGenerations.items: List<Any?> get() = all()

/** The generations as [items] has them: the generation states, local. */
fun VideoGenerations.copy(items: List<Any?>): VideoGenerations =
    VideoGenerations(items.filterIsInstance<VideoGenerationState>(), emptyList())

/** A grid item spanning as [span] says, drawn by a composable lambda instance. */
fun LazyGridScope.item(span: (LazyGridItemSpanScope) -> GridItemSpan, content: Any) =
    item(span = { span(this) }) { (content as ComposableLambda).invoke(this, currentComposer, 0) }

/** Grid items by index, keyed and typed by the merged lambdas, drawn by a composable lambda instance. */
@Suppress("UNUSED_PARAMETER")
fun LazyGridScope.items(count: Int, key: (Any?) -> Any?, span: Any?, contentType: (Any?) -> Any?, itemContent: Any) =
    items(count, { index: Int -> key(index)!! }, null, { index: Int -> contentType(index) }) { index ->
        (itemContent as ComposableLambda).invoke(this, index, currentComposer, 0)
    }

/** A list item under [key], drawn by a composable lambda instance. */
fun LazyListScope.item(key: Any?, content: Any) =
    item(key) { (content as ComposableLambda).invoke(this, currentComposer, 0) }

/** List items by index, keyed and typed by the merged lambdas, drawn by a composable lambda instance. */
fun LazyListScope.items(count: Int, key: (Any?) -> Any?, contentType: (Any?) -> Any?, itemContent: Any) =
    items(count, { index: Int -> key(index)!! }, { index: Int -> contentType(index) }) { index ->
        (itemContent as ComposableLambda).invoke(this, index, currentComposer, 0)
    }

/** The platform input service a TextInputService starts sessions on (the library keeps it private). */
val TextInputService.platformService: PlatformTextInputService
    get() = TextInputService::class.java.getDeclaredField("platformTextInputService").apply { isAccessible = true }
        .get(this) as PlatformTextInputService

/** The service's current session (the library keeps it private). */
@Suppress("UNCHECKED_CAST")
val TextInputService.currentSession: AtomicReference<TextInputSession?>
    get() = TextInputService::class.java.getDeclaredField("_currentInputSession").apply { isAccessible = true }
        .get(this) as AtomicReference<TextInputSession?>

/** Starts input with the merged edit-command lambda (it takes the commands' list). */
fun PlatformTextInputService.startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (Any?) -> Any?, onImeAction: (ImeAction) -> Unit) =
    startInput(value, imeOptions, { commands -> onEditCommand(commands); Unit }, onImeAction)

/** A context menu item's click leaves the text field's handles in [mode] (selection.TextFieldController). */
fun selection.TextFieldController.onContentChange(mode: selection.TextEditSelectionMode) = setHandleMode(mode)

/** A marked point's entry (vico's shrunk f_2.a). */
val com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget.Point.a
    get() = entry
