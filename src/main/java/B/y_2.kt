package B

/** A LaTeX formula to draw (ActionDispatcher kind 2): its source [a] and its colour [b], packed as Compose packs a Color. */
class y_2(@JvmField val a: String, @JvmField val b: Long)
