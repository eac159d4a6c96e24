package ranges

/** A run of [count] items from [start], of one [type] and [name]; runs that touch merge (ControllerList.mergeRanges). */
data class ClipRange(val type: Any?, val name: String?, val start: Int, val count: Int)

/** What hands its runs to a ControllerList (addRangesFrom). */
interface RangeSource {
    fun ranges(): List<Any>
}
