package keys

import android.view.KeyEvent

/** A key event as Compose's key input hands it on (androidx.compose.ui.input.key.KeyEvent): the platform's event. */
class KeyEventWrapper(val nativeEvent: KeyEvent)

/** Compose's KeyEventType values: 0 unknown, 1 key up, 2 key down. */
object KeyEventTypes {
    @JvmStatic
    fun typeOf(event: KeyEvent): Int = when (event.action) {
        KeyEvent.ACTION_DOWN -> 2
        KeyEvent.ACTION_UP -> 1
        else -> 0
    }
}

/** KeyEventType's equals over its packed value. */
object KeyEventType {
    @JvmStatic
    fun sameType(type: Int, other: Int): Boolean = type == other
}
