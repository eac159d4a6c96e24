package historydata

import kotlinx.coroutines.flow.MutableSharedFlow

/** What one history list changed (ItemDeleted, SettingChanged), for the user's other lists. */
class HistoryEvents {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)
}
