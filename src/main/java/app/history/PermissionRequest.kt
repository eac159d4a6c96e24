package app.history

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** A permission ask of the history screen; [key] names it in the component's [PermissionState] once granted. */
class PermissionRequest(val key: String)

/** Which of the history screen's permission asks were granted, by key. */
class PermissionState {
    val granted = MutableStateFlow<Map<String, Boolean>>(emptyMap())

    fun c(key: String, value: Boolean) = granted.update { it + (key to value) }
}

/** A list's permission asks, in the order made ([x]). */
class PermissionAsks {
    val x = kotlinx.coroutines.flow.MutableSharedFlow<PermissionRequest>(extraBufferCapacity = 16)
}
