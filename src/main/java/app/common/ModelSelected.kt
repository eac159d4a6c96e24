package app.common

/** A model picked in the gallery, by its id. */
data class ModelSelected(val modelId: String)
