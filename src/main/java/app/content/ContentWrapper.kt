package app.content

/** A content built for [host] ([kind] 1: DispatchingFunction kind 5's listener holder). */
class ContentWrapper(@JvmField val kind: Int, @JvmField val host: Any?)
