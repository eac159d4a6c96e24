package collection

/** A map of keys to floats read by index (a NavHost's z-index per back stack entry id). */
class FloatStore {
    private val keys = ArrayList<Any?>()
    var values = FloatArray(0)
        private set

    fun indexOf(key: Any?): Int = keys.indexOf(key)

    operator fun set(key: Any?, value: Float) {
        val i = keys.indexOf(key)
        if (i >= 0) { values[i] = value; return }
        keys.add(key)
        values = values.copyOf(keys.size).also { it[keys.size - 1] = value }
    }
}
