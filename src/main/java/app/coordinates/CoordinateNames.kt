package app.coordinates

/*
 * The zoomable image's coordinate spaces, as app/offset/OffsetConverter names them: a space, and an offset in one.
 */

/** A coordinate space of the zoomable content (app.offset's ContentSpace and TransformedSpace). */
abstract class SurveyVariant

/** An offset (packed, x in the upper 32 bits) in a coordinate [space]. */
class SystemPromptStore(@JvmField val offset: Long, @JvmField val space: SurveyVariant)
