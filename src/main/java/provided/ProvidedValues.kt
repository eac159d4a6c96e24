package provided

// Values provided by default (app/defaults/DefaultProvider.kt defaults 12 and 13).

/** No value. */
object EmptyValue

/** A value set later; none at first. */
class ValueHolder {
    var value: Any? = null
}
