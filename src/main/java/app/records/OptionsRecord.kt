package app.records

/** An option's stored value and flags. */
class OptionsRecord {
    var value: Any? = null
    var flags: Int = 0
}
