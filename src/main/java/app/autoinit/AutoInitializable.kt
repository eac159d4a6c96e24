package app.autoinit

/** Something the app graph collects into a set ([AutoInitializables]) to set up at start. */
interface AutoInitializable
