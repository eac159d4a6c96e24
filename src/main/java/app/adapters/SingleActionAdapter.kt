package app.adapters

import app.capture.Callbacks

/** A settings page's callbacks made of one action: back. */
class SingleActionAdapter(val action: () -> Unit) : Callbacks {
    override fun onBack() = action()
}
