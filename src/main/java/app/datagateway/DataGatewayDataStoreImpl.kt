/*
 * Keeps one UserConfigDataStore per userId and reads or writes each user's config string through
 * it. Both getConfig and storeConfig go through getOrCreateDataStore, so the first call for a user
 * creates and registers that user's store and later calls reuse it.
 */
package app.datagateway

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.logging.LogLevel
import app.logging.LoggerRegistry
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// This is a key-value local storage for storing the remote config.
// Categorized by userId.
class DataGatewayDataStoreImpl(
  val context: Context,
  val dispatcher: CoroutineScope,
  val configClient: CoroutineContext,
) {
  /**
   * Entries are only added, never removed, so a user's store is reused for the life of this
   * object.
   */
  private val dataStores = LinkedHashMap<String, UserConfigDataStore>()

  private val mutex = Mutex()

  /**
   * Lookup and insert share one locked block so two concurrent first calls can't build two
   * DataStores for the same file, which DataStore does not allow.
   */
  private suspend fun getOrCreateDataStore(userId: String): UserConfigDataStore {
    return mutex.withLock {
      dataStores[userId]
        ?: run {
          val newDataStore = UserConfigDataStore(this, userId)
          val message = "New config data store created for user: $userId"
          LoggerRegistry.loggers.values
            .filter { it.minLevel <= LogLevel.Debug }
            .forEach { it.log(TAG, message, null) }
          dataStores[userId] = newDataStore
          newDataStore
        }
    }
  }

  suspend fun getConfig(userId: String): String? {
    return getOrCreateDataStore(userId).readConfig()
  }

  suspend fun storeConfig(userId: String, config: String) {
    val userConfigDataStore = getOrCreateDataStore(userId)
    // edit applies the change atomically and suspends until it is written.
    userConfigDataStore.store.edit { it[userConfigDataStore.configKey] = config }
    val message = "Stored config for user: $userId"
    LoggerRegistry.loggers.values
      .filter { it.minLevel <= LogLevel.Debug }
      .forEach { it.log(TAG, message, null) }
  }

  companion object {
    private const val TAG = "DataGatewayDataStoreImpl"
  }
}
