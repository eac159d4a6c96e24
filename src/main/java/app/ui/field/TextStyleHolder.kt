package app.ui.field

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** A field's padding, [horizontal] and [vertical] (Compose's PaddingValues), under the name WidgetContent builds it by. */
@Suppress("FunctionName")
fun TextStyleHolder(horizontal: Dp, vertical: Dp): PaddingValues = PaddingValues(horizontal, vertical)

/** A field's style (MapRenderHelpers.createDefaultStyle): its accent colour and its colours by state. */
class TextStyleHolder(val accent: androidx.compose.ui.graphics.Color, val colors: app.ui.style.factory.StateColors)
