package Ic

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

// The camera screen's frame pipeline under the shrunk names app/camera/CallbackDispatcher.kt's analyzer uses (written
// from that call; no other file shows them): G_2 = the camera's view model, P_2 = where its frames go, Q_2.a = whether
// frames are wanted.

/** The first frame's flag: [a] turns true once, at the first frame. */
class FirstFrame {
    @JvmField val a = MutableStateFlow<Any?>(null)
}

/** The camera's view model: [l] its first-frame flag, [j] its screen state. */
class G_2 {
    @JvmField val l = FirstFrame()
    @JvmField val j = MutableStateFlow<Any?>(Jc.b_2(false))
}

/** Where frames go: while [c] is set, each becomes a JPEG of quality [a], decoded into [b] with its rotation [d]. */
class P_2(@JvmField val a: Int) {
    @JvmField val c = AtomicBoolean(true)
    @JvmField val b: MutableState<Bitmap?> = mutableStateOf(null)
    @JvmField var d = 0

    /** The frame as shown: mirrored for the front lens. */
    fun b(frame: Bitmap, mirrored: Boolean): Bitmap {
        if (!mirrored) return frame
        val matrix = Matrix().apply { preScale(-1f, 1f) }
        return Bitmap.createBitmap(frame, 0, 0, frame.width, frame.height, matrix, false)
    }
}

object Q_2 {
    @JvmStatic fun a(wanted: AtomicBoolean): Boolean = wanted.get()
}
