package options

/** A text menu's item as the label lambda reads it (its label). */
typealias LabeledOption = textmenu.TextMenuItem
