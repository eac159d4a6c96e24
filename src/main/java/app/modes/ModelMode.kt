package app.modes

/** A model's mode (fast, expert, or unknown), as the models' descriptions carry it. */
typealias ModelMode = pellevo.ModelMode
