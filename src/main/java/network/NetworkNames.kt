package network

import android.net.ConnectivityManager

/** The log tag of the work constraints' network controllers. */
object LogTags {
    const val TAG = "NetworkRequestConstraintController"
}

/** A work constraint on the network, over the system's connectivity service. */
class NetworkConstraint(val connectivityManager: ConnectivityManager)
