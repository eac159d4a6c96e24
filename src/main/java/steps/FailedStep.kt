package steps

/** A step that failed (SwitchedComposableLambda case 15 hands it to MapsComposeHelpers.MarkerList): its message. */
class FailedStep(@JvmField val message: String)
