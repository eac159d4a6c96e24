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

// The library's node kinds that richtext-commonmark's convert (served) builds from a commonmark tree, with the
// constructors it calls.
object AstDocument : AstNodeType()
object AstBlockQuote : AstNodeType()
object AstParagraph : AstNodeType()
object AstListItem : AstNodeType()
object AstThematicBreak : AstNodeType()
object AstHardLineBreak : AstNodeType()
object AstSoftLineBreak : AstNodeType()
object AstTableRoot : AstNodeType()
object AstTableHeader : AstNodeType()
object AstTableBody : AstNodeType()
object AstTableRow : AstNodeType()
enum class AstTableCellAlignment { LEFT, CENTER, RIGHT }
data class AstTableCell(val header: Boolean, val alignment: AstTableCellAlignment) : AstNodeType()
data class AstHeading(val level: Int) : AstNodeType()
data class AstOrderedList(val startNumber: Int, val delimiter: Char) : AstNodeType()
data class AstUnorderedList(val bulletMarker: Char) : AstNodeType()
data class AstFencedCodeBlock(val fenceChar: Char, val fenceLength: Int, val fenceIndent: Int, val info: String, val literal: String) : AstNodeType()
data class AstIndentedCodeBlock(val literal: String) : AstNodeType()
data class AstHtmlBlock(val literal: String) : AstNodeType()
data class AstLinkReferenceDefinition(val label: String, val destination: String, val title: String) : AstNodeType()
data class AstText(val literal: String) : AstNodeType()
data class AstCode(val literal: String) : AstNodeType()
data class AstEmphasis(val delimiter: String) : AstNodeType()
data class AstStrongEmphasis(val delimiter: String) : AstNodeType()
data class AstStrikethrough(val delimiter: String) : AstNodeType()
data class AstHtmlInline(val literal: String) : AstNodeType()
data class AstLink(val destination: String, val title: String) : AstNodeType()
data class AstImage(val title: String, val destination: String) : AstNodeType()
