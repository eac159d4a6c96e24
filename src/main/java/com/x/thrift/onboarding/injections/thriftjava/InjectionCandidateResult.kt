/*
 * Pairs a name with a result string; both fields have defaults, so either may be omitted when
 * decoding.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class InjectionCandidateResult(
    val name: String = "",
    val result: String = ""
) {
    companion object
}
