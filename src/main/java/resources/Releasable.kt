package resources

/** Something holding a resource that is let go by [release]. */
fun interface Releasable {
    fun release()
}
