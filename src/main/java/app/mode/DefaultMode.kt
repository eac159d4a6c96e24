package app.mode

/** The secondary home page's starting mode. */
data object DefaultMode
