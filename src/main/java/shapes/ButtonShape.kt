package shapes

import androidx.compose.ui.graphics.Shape

/** A button's outline (the reasoning sheet's icon button clips to it): it is the shape it holds. */
class ButtonShape(shape: Shape) : Shape by shape
