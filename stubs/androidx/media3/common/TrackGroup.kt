// Stand-in for Media3's TrackGroup and Format (Media3 is not served for the JVM): tracks of the same content, each with
// the language it is in.
package androidx.media3.common

class Format(@JvmField val language: String?)

class TrackGroup(vararg formats: Format) {
    private val formats = formats.toList()

    val length: Int get() = formats.size

    fun getFormat(index: Int): Format = formats[index]
}
