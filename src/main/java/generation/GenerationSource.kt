package generation

/** Where a generation was asked for (the screen or entry that started it), by its analytics name. */
@JvmInline
value class GenerationSource(val analyticsName: String)
