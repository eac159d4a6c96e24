/*
 * Serializable input pairing a required InputLinkType link with an OcfDate that defaults to null;
 * only link lacks a default, so decoding fails without it.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava.OcfDate
import kotlinx.serialization.Serializable

@Serializable
data class EnterDateInput(
  @JvmField val link: InputLinkType,
  @JvmField val date: OcfDate? = null
) {
  companion object
}
