/*
 * Serializable menu dialog input holding only a required link.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
internal data class MenuDialogInput(public val link: InputLinkType) {
  public companion object
}
