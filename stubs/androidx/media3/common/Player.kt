// Stand-in for Media3's Player interface (Media3 is not served for the JVM): what the stand-in ExoPlayer is to its callers.
package androidx.media3.common

interface Player
