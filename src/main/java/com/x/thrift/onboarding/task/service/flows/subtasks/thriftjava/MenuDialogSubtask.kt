/*
 * Serializable menu dialog record where primaryActionLinks is the only field without a default.
 * Decoding fails when it is missing, but an empty list is accepted.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.x.thrift.onboarding.injections.thriftjava.RichText
import kotlinx.serialization.Serializable

@Serializable
public data class MenuDialogSubtask(
  public val subtaskId: String? = null,
  public val primaryText: RichText? = null,
  public val primaryActionLinks: List<NavigationLink>,
  public val cancelLink: NavigationLink? = null,
  public val dismissLink: NavigationLink? = null,
) {
  public companion object
}
