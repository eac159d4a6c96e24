/*
 * Reloads the store's state for an auth state and refreshes its logging flags while holding the
 * store's initialization lock.
 */
package app.feedback

import app.auth.AuthState

public class StateCollectorJob(
    private val store: DataPoint,
) {
    public suspend operator fun invoke(state: AuthState) {
        store.initializationHelper.runExclusive {
            store.loadState(state)
            store.loggingFlags = store.loggingFlagsReader.getLoggingFlags()
        }
    }
}
