package app.history

import app.ui5.HistoryDataSource

class PassThroughProvider(
    private val chatSingleton: Zd.d_2<HistoryDataSource>,
) : Zd.d_2<HistoryDataSource> {
    /**
     * Returns the wrapped provider's value unchanged, with no caching of its own.
     */
    override fun get(): HistoryDataSource = chatSingleton.get()

    companion object
}
