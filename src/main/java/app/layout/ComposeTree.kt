package app.layout

/** A tree's content lambda, its measure lambda and its item count, as ActionThunk case 5 reads them from states. */
class ComposeTree(val content: Function3<Any?, Any?, Any?, Any?>, val measure: Function1<Any?, Any?>, val count: Int)
