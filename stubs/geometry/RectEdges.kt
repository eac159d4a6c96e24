// Stand-in for vico's RectF helpers (not served for the JVM): a box's start edge by layout direction.
package geometry

import android.graphics.RectF

object RectEdges {
    @JvmStatic
    fun startX(box: RectF, isLtr: Boolean): Float = if (isLtr) box.left else box.right
}
