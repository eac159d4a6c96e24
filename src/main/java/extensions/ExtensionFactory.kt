// commonmark's autolink extension under the names markdown/MarkdownParser.kt builds it by: its link types and the
// extension built from config.ExtensionConfig.
package extensions

import config.ExtensionConfig
import org.commonmark.ext.autolink.AutolinkExtension
import org.commonmark.ext.autolink.AutolinkType
import org.commonmark.parser.Parser

typealias ExtensionFeature = AutolinkType

class ExtensionFactory(config: ExtensionConfig) :
    pipeline.PipelineHook, Parser.ParserExtension by (AutolinkExtension.builder().linkTypes(config.features).build() as Parser.ParserExtension)
