package app.ui5

import android.view.DragEvent

/** Android Compose's DragAndDropEvent.toAndroidDragEvent under its shrunk name: the platform event a drag carries. */
object w_2 {
    @JvmStatic
    fun p0(event: i4.c_2): DragEvent = event.a
}
