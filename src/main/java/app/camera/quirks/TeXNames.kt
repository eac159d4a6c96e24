package app.camera.quirks

// JLaTeXMath under the shrunk names ActionDispatcher kind 2 uses: C0_2 = TeXFormula (b: its root atom, c(env) its
// box), A0_2 = the environment a formula is laid out in, its fields as the library keeps them (private there, so
// [env] builds the library's TeXEnvironment from them), G_2 = StrutBox (an empty box).

import org.scilab.forge.jlatexmath.Atom
import org.scilab.forge.jlatexmath.Box
import org.scilab.forge.jlatexmath.DefaultTeXFont
import org.scilab.forge.jlatexmath.TeXEnvironment
import org.scilab.forge.jlatexmath.TeXFormula

class C0_2(latex: String) {
    @JvmField val b: FormulaRoot? = TeXFormula(latex).root?.let { FormulaRoot(it) }
}

/** A formula's root atom: [c] lays it out in an environment. */
class FormulaRoot(private val atom: Atom) {
    fun c(environment: A0_2): Box = atom.createBox(environment.env())
}

/**
 * a background, b colour, c style, d font, e last font id, f text width, i scale factor, j interline unit,
 * k interline.
 */
class A0_2 {
    @JvmField var a: java.awt.Color? = null
    @JvmField var b: java.awt.Color? = null
    @JvmField var c: Int = 0
    @JvmField var d: DefaultTeXFont? = null
    @JvmField var e: Int = -1
    @JvmField var f: Float = Float.POSITIVE_INFINITY
    @JvmField var i: Float = 1.0f
    @JvmField var j: Int = 1
    @JvmField var k: Float = 1.0f

    fun env(): TeXEnvironment =
        TeXEnvironment(c, d).also {
            it.background = a
            it.color = b
            it.scaleFactor = i
            it.setInterline(j, k)
        }
}

typealias G_2 = org.scilab.forge.jlatexmath.StrutBox
