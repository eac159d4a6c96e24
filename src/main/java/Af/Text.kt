@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Af

// kotlin.text under the shrunk names the decompiled Kotlin callers use.

/** StringsKt (CharSequence), called statically. */
object w_2 {
    /** isBlank(). */
    @JvmStatic
    fun Q0(text: Any?): Boolean = (text as CharSequence).isBlank()

    /** contains(char). */
    @JvmStatic
    fun G0(text: Any?, char: Char): Boolean = (text as CharSequence).contains(char)
}

/** StringsKt (String), called statically. */
object E_2 {
    /** startsWith(prefix, ignoreCase). */
    @JvmStatic
    fun C0(text: Any?, prefix: String, ignoreCase: Boolean): Boolean = (text as String).startsWith(prefix, ignoreCase)

    /** equals(other, ignoreCase). */
    @JvmStatic
    fun v0(text: Any?, other: Any?, ignoreCase: Boolean): Boolean = (text as String?).equals(other as String?, ignoreCase)
}

typealias q_2 = MatchResult

/** MatcherMatchResult(matcher, input): the match the matcher holds now. */
fun q_2(matcher: java.util.regex.Matcher, input: CharSequence): MatchResult = kotlin.text.MatcherMatchResult(matcher, input)

/** StringsKt (indent), called statically: n0 = trimIndent(). */
object y_2 {
    @JvmStatic
    fun n0(text: String): String = text.trimIndent()
}

/** Merged one-argument lambdas over a string, switching on kind: 1 runs the chart page's script in the WebView it is
 *  given (AndroidView's update). */
class x_2(@JvmField val text: String, @JvmField val kind: Int) : kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            else -> (p1 as android.webkit.WebView).evaluateJavascript(text, null)
        }
    }
}
