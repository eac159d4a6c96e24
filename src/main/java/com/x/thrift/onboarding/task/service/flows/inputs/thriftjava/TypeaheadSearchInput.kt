/*
 * Serializable input with a required link and a selected item id, which defaults to an empty
 * string when absent.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class TypeaheadSearchInput(

  val link: InputLinkType,

  val selectedItemId: String = ""

) {
  companion object {
  }
}
