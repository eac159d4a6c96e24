package startroute

/** The screen the session starts on. */
enum class StartRoute {
    Main,
    Menu,
}
