// Stand-in for a syntax-highlighting library's analyser under its shrunk name (see de/Highlights.kt): splits code
// into its phrases by kind with a language's grammar.
package qa

import be.Grammar
import de.h_2
import de.n_2

object v_2 {
    private val marks = setOf('=', '+', '-', '*', '/', '<', '>', '!', '&', '|', '%', '^', '?', ':')
    private val punctuation = setOf('(', ')', '{', '}', '[', ']', ',', ';', '.')

    /** The phrases of [code]: strings, comments, numbers, keywords, annotations, marks and punctuation. */
    @JvmStatic fun p(code: String, grammar: Grammar): h_2 {
        val marksAt = HashSet<n_2>(); val punctuationAt = HashSet<n_2>(); val keywords = HashSet<n_2>(); val strings = HashSet<n_2>()
        val literals = HashSet<n_2>(); val comments = HashSet<n_2>(); val blockComments = HashSet<n_2>(); val annotations = HashSet<n_2>()
        var i = 0
        while (i < code.length) {
            val ch = code[i]
            when {
                code.startsWith(grammar.lineComment, i) -> {
                    val end = code.indexOf('\n', i).let { if (it < 0) code.length else it }
                    comments += n_2(i, end); i = end
                }
                grammar.blockComments && code.startsWith("/*", i) -> {
                    val end = code.indexOf("*/", i + 2).let { if (it < 0) code.length else it + 2 }
                    blockComments += n_2(i, end); i = end
                }
                ch == '"' || ch == '\'' -> {
                    var end = i + 1
                    while (end < code.length && code[end] != ch && code[end] != '\n') end += if (code[end] == '\\') 2 else 1
                    end = minOf(end + 1, code.length)
                    strings += n_2(i, end); i = end
                }
                ch == '@' && i + 1 < code.length && code[i + 1].isLetter() -> {
                    var end = i + 1
                    while (end < code.length && code[end].isLetterOrDigit()) end++
                    annotations += n_2(i, end); i = end
                }
                ch.isDigit() -> {
                    var end = i
                    while (end < code.length && (code[end].isLetterOrDigit() || code[end] == '.')) end++
                    literals += n_2(i, end); i = end
                }
                ch.isLetter() || ch == '_' -> {
                    var end = i
                    while (end < code.length && (code[end].isLetterOrDigit() || code[end] == '_')) end++
                    if (code.substring(i, end) in grammar.keywords) keywords += n_2(i, end)
                    i = end
                }
                ch in marks -> { marksAt += n_2(i, i + 1); i++ }
                ch in punctuation -> { punctuationAt += n_2(i, i + 1); i++ }
                else -> i++
            }
        }
        return h_2(marksAt, punctuationAt, keywords, strings, literals, comments, blockComments, annotations)
    }
}
