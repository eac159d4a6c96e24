package p7

import android.net.NetworkRequest

/** WorkManager's NetworkRequestCompat under its shrunk name: the platform request a constraint asks for. */
class e_2(@JvmField val a: NetworkRequest?) {
    companion object {
        /** The log tag. */
        @JvmField val b: String = "NetworkRequestCompat"
    }
}
