package drawing

/** What a layered image draws (MultiActionLambda kind 5): its [image] brush with its own [blendMode], under an overlay. */
class ImageSet(val image: androidx.compose.ui.graphics.Brush, val blendMode: Int)
