package app.geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified
import app.coordinates.SystemPromptStore

/** Whether the offset is Compose's unspecified offset (both halves NaN). */
val SystemPromptStore.isUnspecified: Boolean get() = Offset(offset).isUnspecified
