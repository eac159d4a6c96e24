package app.grok.imagine

// The image page's fixed events that app.mediapicker.SelectorAction (ids 0, 4 and 6) hands to its action.

/** The image page is closed. */
object ImagineClosed

/** Back is pressed on the image page. */
object ImagineBackPressed

/** A failed generation is tried again. */
object ImagineRetried
