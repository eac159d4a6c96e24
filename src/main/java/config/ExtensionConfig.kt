package config

import org.commonmark.ext.autolink.AutolinkType
import java.util.EnumSet

/**
 * commonmark's autolink extension builder as markdown/MarkdownParser.kt makes it (`ExtensionConfig(17, false)`, the
 * builder with its defaults): the link types it finds, URLs and e-mail addresses unless set.
 */
class ExtensionConfig(@Suppress("UNUSED_PARAMETER") mask: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
    var features: Set<AutolinkType> = EnumSet.of(AutolinkType.URL, AutolinkType.EMAIL)
}
