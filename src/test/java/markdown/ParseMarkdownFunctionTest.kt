package markdown

import androidx.compose.runtime.mutableStateOf
import ast.ASTNode
import com.halilibo.richtext.markdown.node.AstDocument
import com.halilibo.richtext.markdown.node.AstHeading
import com.halilibo.richtext.markdown.node.AstLink
import com.halilibo.richtext.markdown.node.AstParagraph
import com.halilibo.richtext.markdown.node.AstStrikethrough
import com.halilibo.richtext.markdown.node.AstTableRoot
import com.halilibo.richtext.markdown.node.childrenSeq
import org.junit.Assert.assertEquals
import org.junit.Test

/** The markdown parser's tree: "\r\n" is one break, a reference defined after its use resolves, extensions apply. */
class ParseMarkdownFunctionTest {
    @Test
    fun parsesBlocksInlinesAndLateReferencesIntoTheTree() {
        val state = mutableStateOf<ASTNode?>(null)
        val text = "# Title\r\n\r\nSee [the docs][d], ~~old~~ and https://example.com\r\n\r\n|a|b|\r\n|-|-|\r\n|1|2|\r\n\r\n[d]: https://docs.example"
        ParseMarkdownFunction(MarkdownParser(MarkdownOptions(enableExtensions = true)), text)(state)

        val root = state.value!!
        assertEquals(AstDocument, root.type)
        val blocks = root.childrenSeq().map { it.type }.toList()
        assertEquals(listOf(AstHeading(1), AstParagraph, AstTableRoot), blocks.filter { it !is com.halilibo.richtext.markdown.node.AstLinkReferenceDefinition })
        val inlines = root.childrenSeq().elementAt(1).childrenSeq().map { it.type }.toList()
        assertEquals(listOf("https://docs.example", "https://example.com"), inlines.filterIsInstance<AstLink>().map { it.destination })
        assertEquals(1, inlines.count { it is AstStrikethrough })
    }
}
