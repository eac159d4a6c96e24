package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

/**
 * The link a subtask input follows, typed rather than a plain string; on the wire it is the link's
 * string.
 */
@Serializable
@JvmInline
value class InputLinkType(val link: String)
