package app.datagateway

/** Which event logging backends to skip, from remote config. */
data class LoggingFlags(val skipStatsigLogging: Boolean, val skipWarehouseLogging: Boolean)
