// A markdown parser extension under its merged name (markdown/MarkdownParser.kt). Guess: commonmark's footnotes.
package blocks

import org.commonmark.ext.footnotes.FootnotesExtension
import org.commonmark.parser.Parser

class BlockFactory : pipeline.PipelineHook, Parser.ParserExtension by (FootnotesExtension.create() as Parser.ParserExtension)
