package drawing

/** Told when its content has been drawn (ZeroArgDispatcher case 15). */
fun interface DrawCallbackOwner {
    fun notifyDrawn()
}
