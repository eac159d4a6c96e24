package text.regex

import strings.Groups

/** Kotlin's MatchResult under the name app/common/InfoCardContent.java reads: its groups. */
class MatchResultImpl(private val result: MatchResult) {
    val groups: Groups get() = Groups(result.groups)
}

/** String.replace as the decompiled callers call it: every [old] in [text] becomes [new]. */
object Strings2 {
    @JvmStatic fun replace(text: String, old: String, new: String): String = text.replace(old, new)
}
