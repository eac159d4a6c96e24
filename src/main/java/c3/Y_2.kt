package c3

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** A cached draw block (content draw scope): kind 2 draws [block] behind the content. */
class Y_2(@JvmField val block: (Any?) -> Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        block(scope)
        (scope as ContentDrawScope).drawContent()
        return Unit
    }
}
