// Stand-in for compose-richtext's markdown tree (richtext-commonmark, not served for the JVM): a node of a type, linked
// to its parent, first child and next sibling.
package com.halilibo.richtext.markdown.node

/** What a node is; the stand-in names none of the library's kinds, callers may add their own. */
abstract class AstNodeType

class AstNode(val type: AstNodeType, val links: AstNodeLinks = AstNodeLinks())

class AstNodeLinks(
    var parent: AstNode? = null,
    var firstChild: AstNode? = null,
    var lastChild: AstNode? = null,
    var previous: AstNode? = null,
    var next: AstNode? = null,
)

/** The node's children in order, or last to first when reverse. */
fun AstNode.childrenSeq(reverse: Boolean = false): Sequence<AstNode> =
    if (reverse) generateSequence(links.lastChild) { it.links.previous } else generateSequence(links.firstChild) { it.links.next }
