// Stand-in for Navigation's NavBackStackEntryState (Navigation is not served for the JVM): a back stack entry as
// its saved bundle holds it (its id, destination id, arguments and saved state).
package navhost

import android.os.Bundle

class SavedEntryState(state: Bundle) {
    val id: String? = state.getString("nav-entry-state:id")
    val destinationId: Int = state.getInt("nav-entry-state:destination-id")
    val args: Bundle? = state.getBundle("nav-entry-state:args")
    val savedState: Bundle? = state.getBundle("nav-entry-state:saved-state")
}
