package cg

/** A JSON reader's position in its [source] (kotlinx.serialization keeps its lexer internal): b() is what is left to read. */
class f_2(@JvmField val source: String, @JvmField var position: Int) {
    fun b(): String = source.substring(position.coerceIn(0, source.length))
}
