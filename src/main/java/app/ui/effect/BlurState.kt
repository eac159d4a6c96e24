package app.ui.effect

/** The area a blur reads behind a chip (Haze's state). */
typealias BlurState = dev.chrisbanes.haze.HazeState
