package app.theme

/** The colour provider, under the name the task screen uses. */
val LocalColorsFactory = LocalAppColorsFactory
