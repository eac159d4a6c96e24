package root

/** What the login screen asks of the screen that shows it. */
interface LoginHost {
    fun onSkip()
}
