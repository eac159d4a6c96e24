/*
 * Serializable input holding only a link string, empty by default.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
public data class SignupReviewInput(
    val link: String = "",
) {
    public companion object
}
