/*
 * Serializable input holding only a required link, which has no default value.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
internal data class NotificationsPermissionPromptInput(public val link: InputLinkType) {
  public companion object
}
