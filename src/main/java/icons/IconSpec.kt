package icons

/** An icon from a drawable resource, as the bottom bar names it. */
typealias IconSpec = ImageIconResource
