/*
 * Serves typed remote-config values per user, consulting overrides first and otherwise a parsed
 * config loaded through DataGatewayDataStoreImpl. Parsed configs are cached by userId after the
 * first successful load. The mutex makes loads and removeConfig's write-then-evict run one at a
 * time, so a load cannot re-cache a config that a concurrent write has just replaced.
 */
package app.datagateway

import app.feedback.RemoteConfig as ConfigMap
import app.feedback.RemoteConfig
import app.logging.LogEntry
import app.logging.LogLevel
import app.logging.LoggerRegistry
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataGatewayConfigStoreImpl(private val dataStore: DataGatewayDataStoreImpl) {
  private val cache = LinkedHashMap<String, ConfigMap>()
  /**
   * Values here beat stored config only when their type fits the getter, e.g. a String "true"
   * never satisfies getBoolean and falls through to the stored config.
   */
  var overrides = ConfigMap()

  private val mutex = Mutex()
  suspend fun getBoolean(userId: String, key: String): Boolean {
    val override = overrides[key]
    if (override is Boolean) {
      return override
    }
    val config = loadConfig(userId)
    return config.getBoolean(key, false)
  }

  suspend fun getMap(userId: String, key: String): RemoteConfig {
    val override = overrides.getMap(key, null)
    if (override != null) {
      return RemoteConfig(override)
    }
    val config = loadConfig(userId)
    return RemoteConfig(config.getMap(key, emptyMap()) ?: emptyMap())
  }

  suspend fun getInt(userId: String, key: String, defaultValue: Int): Int {
    val override = overrides[key]
    // For example, a Double 2.9 override returns 2, since toInt truncates.
    if (override is Number) {
      // The override can come in as different number types.
      return override.toInt()
    }
    val config = loadConfig(userId)
    return config.getInt(key, defaultValue)
  }

  suspend fun getDouble(userId: String, key: String, defaultValue: Double): Double {
    val override = overrides[key]
    if (override is Number) {
      return override.toDouble()
    }
    return loadConfig(userId).getDouble(key, defaultValue)
  }

  suspend fun getString(userId: String, key: String, defaultValue: String): String {
    val override = overrides[key]
    if (override is String) {
      // The value from the overrides can come in as different types; other types fall back
      // to the stored config.
      return override
    }
    val config = loadConfig(userId)
    return config.getString(key, defaultValue)
  }

  /**
   * Stores config as the user's config string, then evicts the cached parse inside the same lock,
   * so the next load reparses the new string.
   */
  suspend fun removeConfig(userId: String, config: String) {
    mutex.withLock {
      dataStore.storeConfig(userId, config)
      cache.remove(userId)
    }
  }

  private suspend fun loadConfig(userId: String): ConfigMap {
    cache[userId]?.let {
      return it
    }
    // Re-check under the lock, because another coroutine may have cached this user while this one
    // waited.
    return mutex.withLock {
      // check cache again just in case
      cache[userId]?.let {
        return@withLock it
      }
      // Load the config from the user config data store
      val configStr = dataStore.getConfig(userId)
      configStr?.let {
        val parsedConfigMap = ConfigMap.parse(configStr)
        cache[userId] = parsedConfigMap
        return@withLock parsedConfigMap
      }
      // The empty result is not cached, so later calls keep reading the store until a config
      // exists.
      val message =
        "getStoredConfig is called but no stored config found for userId: " +
          "$userId, returning empty config"
      val entry = LogEntry(LoggerRegistry.formatMessage(TAG, message), null)
      LoggerRegistry.loggers.values
        .filter { it.minLevel <= LogLevel.Error }
        .forEach { it.log(TAG, entry, message) }
      return@withLock ConfigMap()
    }
  }

  companion object {
    private const val TAG = "DataGatewayConfigStoreImpl"
  }
}
