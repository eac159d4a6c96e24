package listeners

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

/**
 * Takes a back-stack entry a navigator restored (the navigation library's addEntryToBackStack): its destination, the
 * arguments, the entry, and the entries restored before it that were not handed on yet.
 */
fun interface EntryListener {
    fun onEntry(target: NavDestination, args: Bundle, entry: NavBackStackEntry, restored: List<NavBackStackEntry>)
}
