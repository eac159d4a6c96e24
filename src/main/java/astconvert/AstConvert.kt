package astconvert

import com.halilibo.richtext.markdown.node.AstNode
import org.commonmark.node.Node

/**
 * A commonmark tree as compose-richtext's markdown tree, under [parent] after [previous]: richtext-commonmark's
 * convert (served), which the library keeps internal to Kotlin; reached as the public JVM method it compiles to.
 */
fun toAstNode(node: Node?, parent: AstNode?, previous: AstNode?): AstNode? =
    Class.forName("com.halilibo.richtext.commonmark.AstNodeConvertKt")
        .getMethod("convert", Node::class.java, AstNode::class.java, AstNode::class.java)
        .invoke(null, node, parent, previous) as AstNode?
