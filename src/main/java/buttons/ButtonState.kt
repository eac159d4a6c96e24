package buttons

/** A button's state (ui.content.ContentLambda case 2): while loading it shows progress in place of its label. */
class ButtonState(val loading: Boolean)
