package app.stubs

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/** A border too thin or a shape too small to draw ([kind] 3): only the content is drawn. */
class ShapeStub(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as ContentDrawScope).drawContent()
        return Unit
    }
}
