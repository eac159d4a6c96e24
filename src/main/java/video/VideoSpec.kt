package video

/** A video's settings (SwitchedComposableLambda case 14): its title. */
class VideoSpec(@JvmField val title: String)
