package Kg

/** okio's Path ([I_2]; its companion's [a] = String.toPath) and FileSystem ([t_2]; its companion's [x] = the system
 *  file system), under their shrunk names. */
typealias I_2 = okio.Path
typealias t_2 = okio.FileSystem

fun okio.Path.Companion.a(path: String, normalize: Boolean): okio.Path = with(okio.Path.Companion) { path.toPath(normalize) }
val okio.FileSystem.Companion.x: okio.FileSystem get() = okio.FileSystem.SYSTEM

