// Stand-in for a syntax-highlighting library's model under its shrunk names (no registry here serves it for the
// JVM): the languages (p), a code's analysed structure (h_2), its phrase locations (n_2), colour and bold highlights
// (k_2, c_2) and the colour themes (r_2, s_2). qa.v_2 analyses code with a language's grammar (be.a_2).
package de

/** The languages a code block can name; [Y] lists them. */
enum class p {
    DEFAULT, C, CPP, DART, JAVA, KOTLIN, RUST, CSHARP, COFFEESCRIPT, JAVASCRIPT, PERL, PYTHON, RUBY, SHELL, SWIFT, TYPESCRIPT, GO, PHP;

    companion object {
        @JvmField val Y: List<p> = entries
    }
}

/** Where a phrase lies in the code: from [a] to [b] (exclusive). */
@kotlinx.serialization.Serializable
data class n_2(@JvmField val a: Int, @JvmField val b: Int)

/** A highlight of one phrase; [a] its location. */
interface e_2 {
    fun a(): n_2
}

/** A phrase drawn in colour [c] (RGB). */
@kotlinx.serialization.Serializable
data class k_2(@JvmField val c: Int, private val location: n_2) : e_2 {
    override fun a() = location
}

/** A phrase drawn bold. */
@kotlinx.serialization.Serializable
data class c_2(private val location: n_2) : e_2 {
    override fun a() = location
}

/**
 * A code's phrases by kind: [a] marks, [b_3] punctuation, [c] keywords, [d] strings, [e] literals (numbers), [f]
 * comments, [g] multi-line comments, [h] annotations.
 */
class h_2(
    @JvmField val a: Set<n_2>, @JvmField val b_3: Set<n_2>, @JvmField val c: Set<n_2>, @JvmField val d: Set<n_2>,
    @JvmField val e: Set<n_2>, @JvmField val f: Set<n_2>, @JvmField val g: Set<n_2>, @JvmField val h: Set<n_2>,
)

/** A colour theme (RGB): [d] strings, [e] literals, [f] comments, [g] annotations, [h] multi-line comments, [i] punctuation, [j] marks. */
class r_2(
    @JvmField val d: Int, @JvmField val e: Int, @JvmField val f: Int, @JvmField val g: Int, @JvmField val h: Int,
    @JvmField val i: Int, @JvmField val j: Int,
)

/** The themes by name, for a dark or a light background. */
object s_2 {
    @JvmStatic fun a(dark: Boolean): Map<String, r_2> = if (dark) {
        mapOf(
            "darcula" to r_2(0x6A8759, 0x6897BB, 0x808080, 0xBBB529, 0x629755, 0xCC7832, 0xA9B7C6),
            "monokai" to r_2(0xE6DB74, 0xAE81FF, 0x75715E, 0xA6E22E, 0x75715E, 0xF8F8F2, 0xF92672),
        )
    } else {
        mapOf(
            "darcula" to r_2(0x067D17, 0x1750EB, 0x8C8C8C, 0x9E880D, 0x8C8C8C, 0x000000, 0x0033B3),
            "notepad" to r_2(0x808080, 0xFF8000, 0x008000, 0x808000, 0x008000, 0x000080, 0x0000FF),
        )
    }
}

// The serializers of the highlights and their locations (app/providers/ServiceProviderFactory.kt: the CodeHighlight
// sealed serializer's cases, a_2 bold and i_2 colour, and l_2 a phrase location, the code structure's set elements);
// [a] each one's instance.
object a_2 { @JvmField val a: kotlinx.serialization.KSerializer<c_2> = c_2.serializer() }
object i_2 { @JvmField val a: kotlinx.serialization.KSerializer<k_2> = k_2.serializer() }
object l_2 { @JvmField val a: kotlinx.serialization.KSerializer<n_2> = n_2.serializer() }
