// Stand-in for Play services measurement's interpreter argument checks (see com/google/android/gms/internal/
// measurement/Interpreter.kt): h0 at least, i0 at most count arguments for the named method. The shrunk class
// also holds compose-richtext's x = AstNode.childrenSeq(reverse).
package b0

import com.halilibo.richtext.markdown.node.childrenSeq

object q_2 {
    @JvmStatic
    fun h0(count: Int, name: String, arguments: List<*>) {
        if (arguments.size < count) throw IllegalArgumentException("$name requires at least $count parameters")
    }

    @JvmStatic
    fun i0(count: Int, name: String, arguments: List<*>) {
        if (arguments.size > count) throw IllegalArgumentException("$name requires at most $count parameters")
    }

    @JvmStatic
    fun x(node: com.halilibo.richtext.markdown.node.AstNode, reverse: Boolean): Sequence<com.halilibo.richtext.markdown.node.AstNode> =
        node.childrenSeq(reverse)

    /** The project's history row title (app/history/ListItem.kt): the title, or the conversation id when it has none. */
    @JvmStatic
    fun Q(id: String, title: String): String = title.ifBlank { id }
}
