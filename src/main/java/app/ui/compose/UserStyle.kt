package app.ui.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import variants.ItemVariant

/** The look the user's media is drawn in (the feed's item variant). */
typealias UserStyle = ItemVariant

/** The default look: no file sets another. */
object DefaultUserStyle : ItemVariant

/** The user's style, read by the media viewer. */
val UserStyleLocal: ProvidableCompositionLocal<UserStyle> = staticCompositionLocalOf { DefaultUserStyle }
