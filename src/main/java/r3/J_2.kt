@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package r3

import androidx.compose.foundation.lazy.layout.ObservableScopeInvalidator

/** Foundation's ObservableScopeInvalidator under its shrunk name: o invalidates the scope that read it. */
object J_2 {
    @JvmStatic fun o(invalidator: ObservableScopeInvalidator) = invalidator.invalidateScope()
}
