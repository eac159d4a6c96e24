package app.sharelink

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** Share links changed elsewhere in the app (the ids revoked so far), for the stores that list them. */
internal object SubAccountsLocalActionsExecutor {
    private val revokedIds = MutableStateFlow<Set<String>>(emptySet())

    fun contactsFlow(): Flow<Set<String>> = revokedIds
}
