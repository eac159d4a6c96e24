package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

/**
 * The link a subtask input follows; on the wire it is the link's string.
 */
typealias InputLinkType = String
