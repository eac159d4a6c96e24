package app.data

/** Builds a worker's input data (WorkManager's Data.Builder): the values put, by key. */
class DataBuilder {
    private val values = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): DataBuilder {
        values[key] = value
        return this
    }

    fun build(): Map<String, Any?> = LinkedHashMap(values)
}
