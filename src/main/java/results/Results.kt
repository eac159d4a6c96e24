package results

import icons.IconSpec

/** A result card: title, subtitle, summary, its highlights and attachments (as text). */
class ResultCard(
    @JvmField val title: String,
    @JvmField val subtitle: String?,
    @JvmField val summary: String?,
    @JvmField val highlights: List<String>,
    @JvmField val attachments: List<String>,
)

/** A section card: a title, a subtitle and its entries. */
class SectionCard(@JvmField val title: String, @JvmField val subtitle: String?, @JvmField val entries: List<SectionEntry>)

class SectionEntry(@JvmField val name: String, @JvmField val detail: String?, @JvmField val tags: List<String>)

/** A source card: an optional badge (label, icon, key), a title and a body. */
class SourceCard(
    @JvmField val badgeLabel: String?,
    @JvmField val badgeIcon: IconSpec?,
    @JvmField val badgeKey: String?,
    @JvmField val title: String,
    @JvmField val body: String?,
)
