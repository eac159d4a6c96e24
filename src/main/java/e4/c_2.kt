@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package e4

/** The lambda that asks a composer for a value's stack trace (DispatchingLambda kind 2): [x] the composer. */
class c_2(@JvmField val x: androidx.compose.runtime.InternalComposer)
