package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * link has no default and is non-null, so every instance carries one.
 */
@e_2
public data class ShowCodeInput(
    val link: InputLinkType,
) {
    public companion object
}
