package markdown

import androidx.compose.runtime.MutableState
import ast.ASTNode
import astconvert.toAstNode
import nodes.Document

class ParseMarkdownFunction(
    private val parser: MarkdownParser,
    private val text: String
) : (MutableState<ASTNode?>) -> Unit {

    override fun invoke(state: MutableState<ASTNode?>) {
        val pipeline = parser.pipeline
        // commonmark's Parser.parse, whose steps the library keeps private (the document parser's line reading, block
        // closing and inline parsing): the text is read line by line, "\r\n" counting as a single break; every open
        // block is closed before inline parsing, which runs after all lines are read, so references defined anywhere
        // in the text are known; then the post-processors run over the document.
        val document = pipeline.parse(text) as Document
        // On failure this throws and the state keeps its old value.
        val value = toAstNode(document, null, null)
            ?: throw IllegalArgumentException("Could not convert the generated Commonmark Node into an ASTNode!")
        state.value = value
    }
}
