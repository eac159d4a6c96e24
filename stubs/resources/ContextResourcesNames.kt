// Stand-in for androidx.navigation's reading of a context's resources (not served; kind 11: a destination id's display
// name).
package resources

class ContextResources(@JvmField val kind: Int, @JvmField val context: android.content.Context) {
    /** The resource name of [id], or the id itself where it names no resource. */
    fun displayName(id: Int): String = try {
        context.resources.getResourceName(id)
    } catch (e: android.content.res.Resources.NotFoundException) {
        id.toString()
    }
}
