package ne

/** Flows under a shrunk name: c0 = flowOf(value). */
object b_2 {
    @JvmStatic
    fun c0(value: Any?): kotlinx.coroutines.flow.Flow<Any?> = kotlinx.coroutines.flow.flowOf(value)
}
