package Kg

/** okio's Path (its companion, as its callers reach it) and the system FileSystem, [x], under their shrunk names. */
object I_2 {
    @JvmField val Companion = okio.Path.Companion
}

object t_2 {
    @JvmField val x: okio.FileSystem = okio.FileSystem.SYSTEM
}
