package paragraph

import tracking.TypefaceTracker

/** A paragraph's measuring state: its font resolver and the typefaces it resolved (newest first). */
class ParagraphMetrics(val familyResolver: Any) {
    var dirtyTracker: TypefaceTracker? = null
}

/** The paragraph whose spans are being styled. */
class ParagraphScope(val intrinsics: ParagraphMetrics)
