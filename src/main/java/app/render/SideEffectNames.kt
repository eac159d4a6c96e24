@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package app.render

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import app.nav2.currentSession
import app.nav2.platformService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import app.ui.util3.ComposeUtils
import java.util.concurrent.atomic.AtomicReference

// The names SideEffectCollector reads on other classes.

/** A lazy list's scroll position: [ListScrollPosition.b] its first visible item's index. */
val LazyListState.e: ListScrollPosition get() = ListScrollPosition(this)

class ListScrollPosition(private val state: LazyListState) {
    val b: MutableIntState get() = mutableIntStateOf(state.firstVisibleItemIndex)
}

/** A year range's first year. */
val IntRange.x: Int get() = first

/** Shows [message] in the screen's snackbar (nothing while there is none). */
suspend fun ComposeUtils.suspendWithErrorText(message: String?, host: SnackbarHostState, context: Context) {
    if (message != null) host.showSnackbar(message)
}

/** Shows [message] in the snackbar. */
suspend fun SnackbarHostState.b(message: String) {
    showSnackbar(message)
}

/** The launcher a managed launcher hands its input to. */
val <I> androidx.activity.compose.ManagedActivityResultLauncher<I, *>.a: ActivityResultLauncher<I> get() = this

fun <I> ActivityResultLauncher<I>.a(input: I) = launch(input)

// The legacy text field's input session: its focus, edit processor and callbacks, and its session.

fun LegacyTextFieldState.b(): Boolean = hasFocus

val LegacyTextFieldState.d get() = processor

val LegacyTextFieldState.v: (TextFieldValue) -> Unit get() = onValueChange

val LegacyTextFieldState.w: (ImeAction) -> Unit get() = onImeActionPerformed

var LegacyTextFieldState.e: TextInputSession?
    get() = inputSession
    set(value) { inputSession = value }

/** The selection manager's value. */
fun TextFieldSelectionManager.n(): TextFieldValue = value

/** The selection manager's offset mapping. */
val TextFieldSelectionManager.b get() = offsetMapping

/** The platform's input service behind a text input service (app.nav2's reflective reader). */
val TextInputService.a: PlatformTextInputService
    get() = platformService

/** The text input service's current session (app.nav2's reflective reader). */
val TextInputService.b: AtomicReference<TextInputSession?>
    get() = currentSession

/** Starts input for [value] with [imeOptions]: edits go to [onEditCommand], IME actions to [onImeAction]. */
fun PlatformTextInputService.a(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: Function1<*, *>, onImeAction: (ImeAction) -> Unit) =
    startInput(value, imeOptions, onEditCommand as (List<EditCommand>) -> Unit, onImeAction)
