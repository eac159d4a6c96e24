package app.charts

/** What a chart's value range is worked out from (MapRenderHelpers.defaultRange takes it and reads nothing of it). */
interface RangeBuilder

/** A chart's value range, [min] to [max]. */
data class ValueRange(val min: Float, val max: Float)
