package strings

import text.regex.MatchResultImpl

/** Kotlin's Regex under the name app/common/InfoCardContent.java finds by: the first match at or after [startIndex]. */
class Finder(pattern: String) {
    private val regex = Regex(pattern)
    fun find(input: CharSequence, startIndex: Int): MatchResultImpl? = regex.find(input, startIndex)?.let(::MatchResultImpl)
}

/** A match's groups: a group's text, or null where it matched nothing. */
class Groups(private val groups: MatchGroupCollection) {
    fun get(index: Int): String? = groups[index]?.value
}
