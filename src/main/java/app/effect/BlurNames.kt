package app.effect

/** The area a blur reads behind a surface (Haze's state), under the chat screen's name. */
typealias BlurState = dev.chrisbanes.haze.HazeState
