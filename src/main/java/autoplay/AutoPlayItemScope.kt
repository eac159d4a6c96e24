package autoplay

/** The scope of a list item whose media plays while it is the one shown: [isActive]. */
class AutoPlayItemScope(val isActive: Boolean)
