package app.options

import icons.ImageIconResource

/** A list option drawn as its icon beside its label. */
data class IconOption(val icon: ImageIconResource, val label: String)
