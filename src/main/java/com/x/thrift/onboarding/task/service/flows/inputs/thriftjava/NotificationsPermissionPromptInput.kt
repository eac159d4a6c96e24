package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * The only field is the required link, so data-class equality compares just that value.
 */
@e_2
internal data class NotificationsPermissionPromptInput(public val link: InputLinkType) {
  public companion object
}
