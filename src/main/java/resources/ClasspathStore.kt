package resources

import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.openZip

/**
 * The class path as a file system (okio's resource file system keeps its own internal): the loader whose roots it
 * lists and the file system those roots are on (TaskDispatcher kind 9).
 */
class ClasspathStore(@JvmField val classLoader: ClassLoader, @JvmField val system: FileSystem) {
    companion object {
        @JvmField val ROOT: Path = "/".toPath()
    }
}

/** Zip archives opened as file systems. */
object Archives {
    /** The zip at [zipPath] on [fileSystem]; guess: every entry is kept ([keep] is okio's filter of class files). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun open(zipPath: Path, fileSystem: FileSystem, keep: (Any?) -> Any?): FileSystem = fileSystem.openZip(zipPath)
}
