// Stand-in for compose-richtext's markdown node rendering under its shrunk name (richtext-commonmark is not served
// for the JVM): d_2 is the code highlighter handed down the markdown renderer (the stand-in highlights nothing);
// f draws a node the library knows through the content it is given, which draws the node's children (the
// stand-in's node types carry no text of their own).
package H2

import androidx.compose.runtime.Composer

class d_2 {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun f(scope: Any?, node: Any?, childRenderer: Any?, options: Any?, animationState: Any?, content: Any?,
              composer: Composer, changed: Int) {
            (content as Function3<Any?, Composer, Int, Any?>).invoke(node, composer, (changed shr 3) and 0xe)
        }
    }
}
