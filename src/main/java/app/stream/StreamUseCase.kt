package app.stream

/** The axis a stream's content slides along: ordinal 0 across, 1 down (ui.motion.AlignedLayoutLambda's kinds). */
enum class StreamUseCase { HORIZONTAL, VERTICAL }
