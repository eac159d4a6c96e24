// Stand-in for androidx.lifecycle's SavedStateHandle saver (not served; session.SessionState kind 13): it holds the
// handle (its values in first); nothing asks it to save them.
package savedstate

class StateSaver(@JvmField val handle: session.SessionState)
