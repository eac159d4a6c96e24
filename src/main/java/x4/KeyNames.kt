package x4

import android.view.KeyEvent

// Compose UI key input's type and key checks under their shrunk names, over the platform event (Android's):
// f_2.J its type and f_2.D its key (in f_2.kt); e_2.a and b_2.a compare them; b_2's constants are
// the keys that activate a clickable (centre, enter, numpad enter, space).

object e_2 {
    @JvmStatic fun a(type: Int, other: Int): Boolean = type == other
}

object b_2 {
    @JvmField val h: Long = KeyEvent.KEYCODE_DPAD_CENTER.toLong()
    @JvmField val m: Long = KeyEvent.KEYCODE_ENTER.toLong()
    @JvmField val q: Long = KeyEvent.KEYCODE_NUMPAD_ENTER.toLong()
    @JvmField val l: Long = KeyEvent.KEYCODE_SPACE.toLong()
    @JvmStatic fun a(key: Long, other: Long): Boolean = key == other
}
