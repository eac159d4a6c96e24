package historysearch

import historydata.HistorySearchRepository
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** The history search: queries go to the search repository on [ioContext]. */
class HistorySearchController(
    private val repository: Provider<HistorySearchRepository>,
    private val ioContext: Provider<CoroutineContext>,
)
