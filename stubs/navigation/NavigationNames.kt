// androidx.navigation's controller, destinations and graph (their stand-ins are in stubs/androidx/navigation) under
// the plain names session.SessionState (the NavDeepLinkBuilder, kind 2) uses, and the destination a deep link names.
package navigation

typealias NavController = androidx.navigation.NavController
typealias NavDestination = androidx.navigation.NavDestination
typealias NavGraph = androidx.navigation.NavGraph

/** A destination a deep link goes to, with its arguments. */
class DeepLinkDestination(@JvmField val destinationId: Int, @JvmField val arguments: android.os.Bundle?)
