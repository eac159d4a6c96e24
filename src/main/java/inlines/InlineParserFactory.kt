// Two of the markdown parser's extensions under one merged name (markdown/MarkdownParser.kt), by kind.
// Guess: no file shows which they are; kind 1 is commonmark's strikethrough (~~text~~), kind 0 its inserted text (++text++).
package inlines

import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension
import org.commonmark.ext.ins.InsExtension
import org.commonmark.parser.Parser

class InlineParserFactory(private val kind: Int) :
    pipeline.PipelineHook, Parser.ParserExtension by ((if (kind == 1) StrikethroughExtension.create() else InsExtension.create()) as Parser.ParserExtension)
