// A markdown parser extension under its merged name (markdown/MarkdownParser.kt). Guess: commonmark's GFM tables.
package blockparsers

import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.parser.Parser

class BlockParserFactory : pipeline.PipelineHook, Parser.ParserExtension by (TablesExtension.create() as Parser.ParserExtension)
