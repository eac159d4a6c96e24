package app.state

/** An int that a saver reads by intValue() (a grid's or a scroll's position). */
class IntCell(var value: Int) {
    fun intValue(): Int = value
}
