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

    @JvmStatic
    fun plant(tree: Tree) {
        synchronized(trees) { trees += tree }
    }
}
