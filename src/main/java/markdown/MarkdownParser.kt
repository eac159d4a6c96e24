/*
 * Builds the pipeline once, when the parser is constructed. Each factory that is a PipelineHook
 * configures a shared builder, and the final pipeline is made from that builder. The extension
 * factory joins only when options.enableExtensions is set, and then with every ExtensionFeature
 * turned on.
 */
package markdown

import blockparsers.BlockParserFactory
import blocks.BlockFactory
import blockstarts.BlockStartFactory
import config.ExtensionConfig
import extensions.ExtensionFactory
import extensions.ExtensionFeature
import inlines.InlineParserFactory
import java.util.EnumSet
import pipeline.Pipeline
import pipeline.PipelineHook

class MarkdownParser constructor(
    options: MarkdownOptions,
) {
    val pipeline: Pipeline = run {
        val builder = Pipeline()
        val factories = listOfNotNull(
            InlineParserFactory(1),
            InlineParserFactory(0),
            BlockParserFactory(),
            BlockStartFactory(),
            BlockFactory(),
            if (options.enableExtensions) {
                val config = ExtensionConfig(17, false)
                config.features = EnumSet.allOf(ExtensionFeature::class.java)
                ExtensionFactory(config)
            } else null,
        )
        // Hooks run in list order, so both inline parser factories configure the builder before
        // the block factories do.
        for (factory in factories) {
            (factory as? PipelineHook)?.configure(builder)
        }
        Pipeline(builder)
    }
}
