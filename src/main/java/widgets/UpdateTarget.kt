package widgets

/** Something brought up to date on request (ZeroArgDispatcher case 16). */
fun interface UpdateTarget {
    fun update()
}
