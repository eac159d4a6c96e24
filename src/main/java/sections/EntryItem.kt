package sections

/** One entry of a section list: its name, detail and tags. */
class EntryItem(@JvmField val name: String, @JvmField val detail: String?, @JvmField val tags: List<String>)
