package app.grok.likes

import app.video.model.PostId
import java.util.concurrent.TimeoutException
import kotlin.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

/** Local post ids and the server ids they get once stored (null until then); a reader can wait for one. */
class LocalIdMap {
    val entries = MutableStateFlow<Map<PostId, PostId?>>(emptyMap())

    fun put(localId: PostId, serverId: PostId?) = entries.update { it + (localId to serverId) }

    fun remove(localId: PostId) = entries.update { it - localId }

    /** The server id of [localId] once it has one; a failure when none comes within [timeout]. */
    suspend fun awaitServerId(localId: PostId, timeout: Duration): Result<PostId> =
        withTimeoutOrNull(timeout) { entries.mapNotNull { it[localId] }.first() }?.let { Result.success(it) }
            ?: Result.failure(TimeoutException("No server id for $localId within $timeout"))
}
