package V2

/** A zoomable's transform (DispatchingCallback kind 6 maps a tap through it): [a] its matrix's state. */
class a_2(@JvmField val a: androidx.compose.runtime.State<Any?>)
