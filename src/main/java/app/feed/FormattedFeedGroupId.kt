package app.feed

/** A feed group's id, kept as its formatted string. */
data class FormattedFeedGroupId(val value: String)
