package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import eg.e_2

/**
 * Holds only the required link, so equality and hashCode depend on it alone.
 */
@e_2
internal data class MenuDialogInput(public val link: InputLinkType) {
  public companion object
}
