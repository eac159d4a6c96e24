package historydata

import app.navigation.Navigator
import kotlinx.coroutines.flow.MutableSharedFlow

/** What one history list changed (ItemDeleted, SettingChanged), for the user's other lists; and what data controls did ([navigate]). */
class HistoryEvents : Navigator {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 16)

    override suspend fun navigate(destination: Any) = events.emit(destination)
}
