// Stand-in for Media3's Consumer (Media3 is not served for the JVM).
package androidx.media3.common.util

fun interface Consumer<T> {
    fun accept(t: T)
}
