// Stand-in for Android Compose's drag-and-drop types (not served for the JVM; the desktop jar's differ) under the
// shrunk names app/core/DragEventListener.java uses: c_2 = DragAndDropEvent (the platform's DragEvent it wraps),
// h_2 = DragAndDropTarget (t0 onDrop, D0 onStarted, r0 onEntered, p0 onMoved, A onExited, l onEnded).
package i4

import android.view.DragEvent

class c_2(@JvmField val a: DragEvent)

interface h_2 {
    fun t0(event: c_2): Boolean
    fun D0(event: c_2)
    fun r0(event: c_2)
    fun p0(event: c_2)
    fun A(event: c_2)
    fun l(event: c_2)
}
