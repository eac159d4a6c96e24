package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SignOnProvider
import eg.e_2

/**
 * Only link is non-null, defaulting to an empty string; the rest default to null.
 */
@e_2
public data class SingleSignOnInput(
    val link: String = "",
    val state: String? = null,
    val idToken: String? = null,
    val provider: SignOnProvider? = null,
    val displayName: String? = null,
) {
    public companion object
}
