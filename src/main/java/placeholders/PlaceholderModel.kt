package placeholders

/** What stands where content is not there yet: its text. */
class PlaceholderModel(@JvmField val text: String)
