// A markdown parser extension under its merged name (markdown/MarkdownParser.kt). Guess: commonmark's task list items.
package blockstarts

import org.commonmark.ext.task.list.items.TaskListItemsExtension
import org.commonmark.parser.Parser

class BlockStartFactory : pipeline.PipelineHook, Parser.ParserExtension by (TaskListItemsExtension.create() as Parser.ParserExtension)
