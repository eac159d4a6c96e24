package app.common

/** The callbacks a screen hands to one it builds, slot by slot; each screen casts its slots to what it put there. */
class CallbackSet(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
)
