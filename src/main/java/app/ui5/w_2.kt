package app.ui5

import androidx.compose.foundation.text.input.placeCursorAtEnd

import android.view.DragEvent

/** Android Compose's DragAndDropEvent.toAndroidDragEvent under its shrunk name: the platform event a drag carries. */
object w_2 {
    @JvmStatic
    fun p0(event: i4.c_2): DragEvent = event.a

    /** TextFieldBuffer.placeCursorAtEnd. */
    @JvmStatic
    fun k0(buffer: androidx.compose.foundation.text.input.TextFieldBuffer) = with(buffer) { placeCursorAtEnd() }
}
