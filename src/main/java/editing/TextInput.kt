package editing

/** A text entered in a field, as handed to the field's callback. */
class TextInput(val text: String)
