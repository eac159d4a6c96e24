/*
 * Wraps an Okio source in a buffered source through Okio's buffer extension.
 */
package codec

import okio.buffer

object Converters {
    /** The source buffered. */
    @JvmStatic
    fun wrap(source: okio.Source): okio.BufferedSource = source.buffer()
}
