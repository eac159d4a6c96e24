// Stand-in for vico's line model (not served for the JVM): its series and extras, and the series' styles with their
// alpha (app/core/ComponentHost.kt).
package linemodel

class LineModel(@JvmField val series: List<*>, @JvmField val extraStore: Any?)

class SeriesStyles(private val styles: List<Any?>, @JvmField val alpha: Float?) : List<Any?> by styles
