/*
 * Serializable single sign-on input: link defaults to empty, while state, ID token, provider and
 * display name are nullable and default to null.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.SignOnProvider
import kotlinx.serialization.Serializable

@Serializable
public data class SingleSignOnInput(
    val link: String = "",
    val state: String? = null,
    val idToken: String? = null,
    val provider: SignOnProvider? = null,
    val displayName: String? = null,
) {
    public companion object
}
