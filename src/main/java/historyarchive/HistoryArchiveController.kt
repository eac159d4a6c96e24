package historyarchive

import historydata.HistoryArchiveRepository
import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** The archived conversations' screen logic, on [mainContext] over the archive repository. */
class HistoryArchiveController(
    private val repository: Provider<HistoryArchiveRepository>,
    private val mainContext: Provider<CoroutineContext>,
)
