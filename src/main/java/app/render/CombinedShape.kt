/*
 * Builds one generic outline from two shapes. Each shape's outline, whether generic, rectangle or
 * rounded, is copied into its own path. Only the second path is transformed, by the matrix read
 * from the State on that call, and the union of both paths is returned.
 */
package app.render

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Shape whose outline is the union of [firstShape] and [secondShape], with the second
 * outline transformed by the matrix held in [shapeProvider].
 */
class CombinedShape(
    val shapeProvider: State<Matrix>,
    val firstShape: Shape,
    val secondShape: Shape
) : Shape {

    val firstPath: Path = Path()
    val combinedPath: Path = Path()
    val secondPath: Path = Path()

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // The paths are fields kept between calls, so they are cleared first; otherwise the
        // previous outline's contours would be added to this one.
        firstPath.reset()
        combinedPath.reset()
        secondPath.reset()

        val firstOutline = firstShape.createOutline(size, layoutDirection, density)
        val secondOutline = secondShape.createOutline(size, layoutDirection, density)

        when (firstOutline) {
            is Outline.Generic -> firstPath.addPath(firstOutline.path)
            is Outline.Rectangle -> firstPath.addRect(firstOutline.rect)
            is Outline.Rounded -> firstPath.addRoundRect(firstOutline.roundRect)
        }

        when (secondOutline) {
            is Outline.Generic -> secondPath.addPath(secondOutline.path)
            is Outline.Rectangle -> secondPath.addRect(secondOutline.rect)
            is Outline.Rounded -> secondPath.addRoundRect(secondOutline.roundRect)
        }

        // The first shape stays untransformed, and the second follows whatever matrix the State
        // holds when the outline is created.
        secondPath.transform(shapeProvider.value)

        combinedPath.op(firstPath, secondPath, PathOperation.Union)

        // The outline wraps combinedPath itself, so the next createOutline call resets and refills
        // the same object this outline refers to.
        return Outline.Generic(combinedPath)
    }
}
