// Stands in for Timber (served only as an AAR, which Maven puts on no class path): planted trees receive log lines;
// DebugTree writes them to android.util.Log.
package timber.log

import android.util.Log

object Timber {
    private val trees = mutableListOf<Tree>()

    abstract class Tree {
        abstract fun log(priority: Int, tag: String?, message: String, t: Throwable?)
    }

    open class DebugTree : Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            Log.println(priority, tag ?: "Timber", message)
        }
    }

    @JvmStatic
    fun forest(): List<Tree> = synchronized(trees) { trees.toList() }

    /** How many trees are planted. */
    @JvmStatic
    val treeCount: Int get() = synchronized(trees) { trees.size }

    /** A warning to every planted tree. */
    @JvmStatic
    fun w(t: Throwable?, message: String) {
        for (tree in forest()) tree.log(Log.WARN, null, message, t)
    }

    @JvmStatic
    fun plant(tree: Tree) {
        synchronized(trees) { trees += tree }
    }

    /** A debug line to every planted tree. */
    @JvmStatic
    fun d(t: Throwable?, message: String) {
        for (tree in forest()) tree.log(Log.DEBUG, null, message, t)
    }
}
