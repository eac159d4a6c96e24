package app.model

/** The gallery's model picker's choice: the model's id. */
data class ModelIdEvent(val value: String)
