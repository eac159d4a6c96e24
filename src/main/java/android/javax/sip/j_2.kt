package android.javax.sip

/** A merged holder class (kind 21: the open helper's database reference, empty until opened). */
class j_2(@JvmField val kind: Int) {
    @JvmField var value: Any? = null
}
