/*
 * Returns whatever the wrapped HistoryDataSource provider yields, with no caching or change.
 */
package app.history

import javax.inject.Provider
import app.ui5.HistoryDataSource

class PassThroughProvider(
    private val chatSingleton: Provider<HistoryDataSource>,
) : Provider<HistoryDataSource> {
    override fun get(): HistoryDataSource = chatSingleton.get()

    companion object
}
