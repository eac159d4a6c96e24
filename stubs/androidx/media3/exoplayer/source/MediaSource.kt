// Stand-in for Media3's MediaSource (Media3 is not served for the JVM): where a player's media comes from.
package androidx.media3.exoplayer.source

class MediaSource(val uri: String)
