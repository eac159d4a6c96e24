package labels

import icons.ImageIconResource

/** A label's texts and icon (app.reasoning.ui.LabelledContent): the text shown, the icon and its description, as string ids. */
class LabelInfo(@JvmField val textRes: Int, @JvmField val icon: ImageIconResource, @JvmField val labelRes: Int)
