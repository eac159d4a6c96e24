package app.ui.field

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

/** A field's padding, [horizontal] and [vertical] (Compose's PaddingValues), under the name WidgetContent builds it by. */
@Suppress("FunctionName")
fun TextStyleHolder(horizontal: Dp, vertical: Dp): PaddingValues = PaddingValues(horizontal, vertical)
