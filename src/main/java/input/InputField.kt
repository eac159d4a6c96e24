package input

/** A form's text field (MultiActionLambda kind 28 hands it its new text): its [key]. */
data class InputField(val key: String)
