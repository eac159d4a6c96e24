package app.navigation

/** Moves the app to another screen on behalf of a screen component. */
interface Navigator
