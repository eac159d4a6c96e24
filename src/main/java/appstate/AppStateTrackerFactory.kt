/*
 * Supplies a new AppStateTracker on every get call.
 */
package appstate

import app.lifecycle.AppStateTracker
import javax.inject.Provider

object AppStateTrackerFactory : Provider<AppStateTracker> {
    override fun get(): AppStateTracker = AppStateTracker()
}
