package app.ids

/** A model's id, as the model lists name it (e.g. GrokModelOverrideConfig's). */
@JvmInline
value class ModelId(val value: String)
