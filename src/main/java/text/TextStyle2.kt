package text

import androidx.compose.ui.text.TextStyle

/** A text style a rendered row's label takes (app.common.ScreenContentLambda hands it on). */
class TextStyle2(@JvmField val style: TextStyle)
