package F1

// The app's icon set under another shrunk name: d_2.j thumbs up, d_2.k thumbs down (the survey's thumbs question).

import app.icons.AppIcons
import icons.ImageIconResource

object d_2 {
    @JvmField val j: ImageIconResource = AppIcons.ThumbsUp
    @JvmField val k: ImageIconResource = AppIcons.ThumbsDown
}
