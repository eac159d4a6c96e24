package markdown

import androidx.compose.runtime.MutableState
import ast.ASTNode
import astconvert.toAstNode
import context.ParserContext
import nodes.Document
import settings.ParserSettings
import tree.InlineParser
import tree.TreeBuilder
import visitors.ProcessorVisitor

class ParseMarkdownFunction(
    private val parser: MarkdownParser,
    private val text: String
) : (MutableState<ASTNode?>) -> Unit {

    override fun invoke(state: MutableState<ASTNode?>) {
        val pipeline = parser.pipeline
        val builder = TreeBuilder(
            pipeline.blockFactories,
            pipeline.settings as ParserSettings,
            pipeline.inlineFactories,
            pipeline.delimiters,
            pipeline.linkHandlers,
            pipeline.markers,
            pipeline.flags,
        )
        val input = text
        val length = input.length
        var lineStart = 0
        // Feeds the text line by line; "\r\n" counts as a single break.
        while (true) {
            var newlineIndex = -1
            // Finds the next '\n' or '\r' at or after lineStart. -1 means no break remains.
            for (index in lineStart until length) {
                val c = input[index]
                if (c == '\n' || c == '\r') {
                    newlineIndex = index
                    break
                }
            }
            if (newlineIndex == -1) {
                break
            }
            builder.addLine(lineStart, input.substring(lineStart, newlineIndex))
            lineStart = newlineIndex + 1
            // Skips the '\n' of a "\r\n" pair so it does not produce an extra empty line.
            if (lineStart < length && input[newlineIndex] == '\r' && input[lineStart] == '\n') {
                lineStart = newlineIndex + 2
            }
        }
        if (input.isNotEmpty()) {
            // Adds the text after the last break, or the whole text if it has no break. "a\nb"
            // gives "a" at 0 and "b" at 2. "a\n" gives only "a".
            val hasRemainder = lineStart == 0 || lineStart < length
            if (hasRemainder) {
                builder.addLine(lineStart, input.substring(lineStart))
            }
        }
        // Closes every open block before inline parsing.
        builder.finish(builder.activeBlocks.size)
        val context = ParserContext(
            builder.inlineFactories,
            builder.delimiters,
            builder.linkHandlers,
            builder.markers,
            builder.references,
            8,
        )
        val inlineParser = InlineParser(context)
        // Inline parsing runs after all lines are read, so references defined anywhere in the text
        // are known.
        for (blockParser in builder.blockParsers) {
            blockParser.parseInlines(inlineParser)
        }
        val document = builder.root.block as Document
        for (postProcessor in pipeline.postProcessors) {
            ProcessorVisitor(1, postProcessor).visit(document)
        }
        // On failure this throws and the state keeps its old value.
        val value = toAstNode(document, null, null)
            ?: throw IllegalArgumentException("Could not convert the generated Commonmark Node into an ASTNode!")
        state.value = value
    }
}
