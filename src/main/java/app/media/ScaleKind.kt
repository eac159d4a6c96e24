package app.media

/** How a frame is scaled into its target (computeScale): FILL covers the target, FIT fits inside it. */
enum class ScaleKind { FILL, FIT }
