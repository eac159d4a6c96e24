// Stands in for Firebase's transport client metrics (not served) under the shrunk names app/camera/CallbackDispatcher.kt
// uses: a_2 = ClientMetrics, b_2 = GlobalMetrics, c_2 = LogEventDropped.Reason, d_2 = LogEventDropped, e_2 =
// LogSourceMetrics, f_2 = StorageMetrics, g_2 = TimeWindow.
package b9

enum class c_2 { REASON_UNKNOWN, MESSAGE_TOO_OLD, CACHE_FULL, PAYLOAD_TOO_BIG, MAX_RETRIES_REACHED, INVALID_PAYLOD, SERVER_ERROR }

class d_2(@JvmField val eventsDroppedCount: Long, @JvmField val reason: c_2)

class e_2(@JvmField val logSource: String, @JvmField val logEventDropped: List<d_2>)

class f_2(@JvmField val currentCacheSizeBytes: Long, @JvmField val maxCacheSizeBytes: Long)

class b_2(@JvmField val storageMetrics: f_2)

class g_2(@JvmField val startMs: Long, @JvmField val endMs: Long)

class a_2(@JvmField val window: g_2, @JvmField val logSourceMetrics: List<Any?>, @JvmField val globalMetrics: b_2, @JvmField val appNamespace: String?)
