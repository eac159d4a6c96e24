package app.session

/** A session's value: the current one, the one pending, and a cached one; written together under [lock]. */
class SessionState(@Volatile var current: Any?) {
    val lock = Any()
    @Volatile var pending: Any? = null
    @Volatile var cache: Any? = null
}
