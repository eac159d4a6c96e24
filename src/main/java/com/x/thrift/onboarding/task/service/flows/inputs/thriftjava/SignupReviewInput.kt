package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * When omitted, link is an empty string, never null.
 */
@e_2
public data class SignupReviewInput(
    val link: String = "",
) {
    public companion object
}
