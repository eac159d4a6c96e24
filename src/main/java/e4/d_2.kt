package e4

/** The value app/providers/ServiceProviderFactory.kt's index 15 reads only to load this class; no file shows more of it. */
object d_2 { @JvmField val a: Any? = null }
