package scales

/** A scale the media preview offers (SwitchedComposableLambda case 22): its label. */
class ScaleOption(@JvmField val label: String)
