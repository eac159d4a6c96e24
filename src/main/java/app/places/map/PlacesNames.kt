package app.places.map

import android.view.KeyEvent as AndroidKeyEvent
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.unit.dp
import functions.ComposeAction

// The names LazyItemsContent, IndexedItemCallback and CameraMoveSuspend use under the places map's package.

/** A lazy list's item content: the rows of ItemContentLambda (kind picks the row). */
@Suppress("UNCHECKED_CAST")
internal fun ItemContent(items: List<Any?>, kind: Int, onItem: ComposeAction<Any?, Any?>) =
    ItemContentLambda(items as List<Any>, kind, onItem)

/** A lazy list's content type by index; guess: every row has the default (null) content type. */
internal class ItemContentType(@JvmField val kind: Int, @JvmField val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The map's defaults; guess: [offset] is the camera's offset from its place, none. */
internal object PlacesMapDefaults {
    val offset = 0.dp
}

/**
 * The platform key event a key handler reads (Android's, as the handlers read its key code, device and source): on
 * Compose for the JVM made from the Compose event's type and key.
 */
internal val androidx.compose.ui.input.key.KeyEvent.a: AndroidKeyEvent
    get() = AndroidKeyEvent(
        if (type == KeyEventType.KeyUp) AndroidKeyEvent.ACTION_UP else AndroidKeyEvent.ACTION_DOWN,
        when (key) {
            Key.Enter -> AndroidKeyEvent.KEYCODE_ENTER
            Key.NumPadEnter -> AndroidKeyEvent.KEYCODE_NUMPAD_ENTER
            Key.Spacebar -> AndroidKeyEvent.KEYCODE_SPACE
            Key.DirectionUp -> AndroidKeyEvent.KEYCODE_DPAD_UP
            Key.DirectionDown -> AndroidKeyEvent.KEYCODE_DPAD_DOWN
            Key.DirectionLeft -> AndroidKeyEvent.KEYCODE_DPAD_LEFT
            Key.DirectionRight -> AndroidKeyEvent.KEYCODE_DPAD_RIGHT
            Key.DirectionCenter -> AndroidKeyEvent.KEYCODE_DPAD_CENTER
            Key.Back -> AndroidKeyEvent.KEYCODE_BACK
            else -> AndroidKeyEvent.KEYCODE_UNKNOWN
        },
    )
