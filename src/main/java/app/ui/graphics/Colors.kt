package app.ui.graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.StrokeCap

/** The mesh's colours: [base] its outline's colour (white, a guess), withAlpha a colour at an alpha. */
object Colors {
    val base: Color = Color.White

    @JvmStatic fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

    /** The paint a mesh is drawn with (its points' colours). */
    @JvmStatic fun meshPaint(): Paint = Paint()
}

/** A new paint to set up (ComposerLambdaStub.create), with its setters under the names BranchingLambda calls. */
object ComposerLambdaStub {
    @JvmStatic fun create(): PaintSetup = PaintSetup(Paint())
}

class PaintSetup(val paint: Paint) {
    fun color(value: Color) { paint.color = value }
    fun strokeWidth(value: Float) { paint.strokeWidth = value }

    /** 0 fill, 1 stroke. */
    fun style(value: Int) { paint.style = if (value == 1) PaintingStyle.Stroke else PaintingStyle.Fill }

    /** 0 butt, 1 round, 2 square; other values keep the cap. */
    fun cap(value: Int) {
        when (value) {
            0 -> paint.strokeCap = StrokeCap.Butt
            1 -> paint.strokeCap = StrokeCap.Round
            2 -> paint.strokeCap = StrokeCap.Square
        }
    }
}
