package Gh

/** The paint JLaTeXMath's canvas graphics draws with (DispatchingCallback kind 0): its [style] and [canvas]. */
class a_2(@JvmField val style: Any?, @JvmField val canvas: Any?)
