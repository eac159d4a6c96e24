package app.ui.choice

/** A choice between two values: [alternate] when [useAlternate] is set, else [primary] (StateSetAction kind 3 stores the chosen one). */
class ValueChoice(val primary: Any?, val alternate: Any?, val useAlternate: Boolean)
