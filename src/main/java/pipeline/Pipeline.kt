// commonmark's Parser.Builder and the Parser it builds, both of which markdown/MarkdownParser.kt names Pipeline, and its
// parser extensions (PipelineHook).
package pipeline

import org.commonmark.node.Node
import org.commonmark.parser.Parser

/** `Pipeline()` is a new builder (Parser.builder); `Pipeline(builder)` the parser that builder configures (Builder.build). */
class Pipeline private constructor(internal val builder: Parser.Builder, private val parser: Parser?) {
    constructor() : this(Parser.builder(), null)
    constructor(builder: Pipeline) : this(builder.builder, builder.builder.build())

    /** Parser.parse. */
    fun parse(input: String): Node = checkNotNull(parser) { "a builder, not a parser" }.parse(input)
}

/** A parser extension: it configures the builder (ParserExtension.extend). */
interface PipelineHook : Parser.ParserExtension {
    fun configure(pipeline: Pipeline) = extend(pipeline.builder)
}
