package icons

/** An icon from a drawable resource; [autoMirrored] icons flip in right-to-left layouts. */
data class ImageIconResource(val id: Int, val autoMirrored: Boolean)
