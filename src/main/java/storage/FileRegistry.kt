package storage

/** The files opened in this process, by absolute path; changed only under [lock]. */
object FileRegistry {
    @JvmField val lock = Any()
    @JvmField val openPaths = HashSet<String>()
}
