package buttons

/** Guess: the subscription button's size is the large one (no file shows more of it). */
typealias ButtonDecoration = app.button.LargeButton
