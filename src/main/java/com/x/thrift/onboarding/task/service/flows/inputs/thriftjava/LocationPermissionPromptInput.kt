package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * Carries only link, which has no default, so callers must always supply it.
 */
@e_2
internal data class LocationPermissionPromptInput(public val link: InputLinkType) {
  public companion object
}
