/*
 * Serializable prompt record in which only grantedLink and deniedLink must be present when
 * decoding. The header, detail text, previously granted and denied links, reprompt behavior and
 * style all default to null.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.x.thrift.onboarding.injections.thriftjava.RichText
import kotlinx.serialization.Serializable

@Serializable
public data class LocationPermissionPrompt(
  public val header_: Header? = null,
  public val detailText: RichText? = null,
  public val grantedLink: NavigationLink,
  public val deniedLink: NavigationLink,
  public val previouslyGrantedLink: NavigationLink? = null,
  public val previouslyDeniedLink: NavigationLink? = null,
  public val previouslyDeniedRepromptBehavior: LocationPermissionRepromptBehavior? = null,
  public val style: LocationPermissionStyle? = null,
) {
  public companion object
}
