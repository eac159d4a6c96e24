package S

/** The reasoning label's holder under its shrunk name (ActionDispatcher kind 23 reads its text through its context). */
typealias b_2 = app.reasoning.LabelHolder
