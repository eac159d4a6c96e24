package input

/** A form field's input as last read: its content and whether it is enabled. */
class InputSnapshot(val content: String?, val isEnabled: Boolean)
