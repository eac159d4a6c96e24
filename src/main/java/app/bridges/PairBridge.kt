package app.bridges

import app.capture.Callbacks

/** A settings page's callbacks: back ([first]) and the menu's primary action ([second]). */
class PairBridge(val first: () -> Unit, val second: () -> Unit) : Callbacks {
    override fun onBack() = first()
}
