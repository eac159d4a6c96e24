package F0

/** A menu option as its click hands it on (ActionLambda kind 7: the menu's click runs, then the option is selected). */
class N(@JvmField val value: Any?)
