package models

import app.common.GrokConfigManager
import app.common.ModelEntry
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** The models the user may pick, as the remote config lists them for the signed-in or anonymous user. */
class GrokModelRepo(private val configManager: GrokConfigManager, private val ioContext: CoroutineContext) {
    suspend fun models(): List<ModelEntry> = withContext(ioContext) { configManager.fetchModels() }
}
