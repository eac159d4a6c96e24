package fsio

import java.io.File
import okio.Path.Companion.toOkioPath

/** okio Path's companion, as the decompiled calls hand it on (TaskDispatcher kind 9; a type alias can't name a companion). */
object FsPath {
    object Companion
}

object FsPathCompanion {
    /** The file as an okio Path. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun fromFile(companion: FsPath.Companion, file: File): okio.Path = file.toOkioPath()
}
