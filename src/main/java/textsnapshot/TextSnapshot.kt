package textsnapshot

/** A text field's text at one moment. */
class TextSnapshot(@JvmField val text: String)
