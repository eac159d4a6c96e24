package options

/** A choice in an option list (BooleanComposableDispatcher kind 2, C1_2.f): its label. */
class OptionItem(val label: String)
