package H3

import android.view.View

/** Compose UI's input-method manager (Android only) under its shrunk name: the view it serves, [x]. */
class M_2(@JvmField val x: View)

/** A text input session's view, [a], over which a plain input connection is made. */
class U_2(@JvmField val a: View)
