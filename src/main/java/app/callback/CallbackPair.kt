package app.callback

import app.capture.Callbacks

/** A settings page's callbacks: back ([first]) and one that takes a value ([second]). */
class CallbackPair(val first: () -> Unit, val second: (Any?) -> Any?) : Callbacks {
    override fun onBack() = first()
}
