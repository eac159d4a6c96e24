package lines

import android.graphics.PointF

/** One line of the dots animation: its two end points and where its ends fall along the sweep (0 to 1). */
data class LineSegment(val start: PointF, val end: PointF, val startProgress: Float, val endProgress: Float)
