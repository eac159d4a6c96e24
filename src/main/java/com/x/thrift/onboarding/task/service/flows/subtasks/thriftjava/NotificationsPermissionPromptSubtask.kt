/*
 * Describes a notifications permission prompt for kotlinx.serialization, with its texts and the
 * NavigationLink values it offers.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.x.thrift.onboarding.injections.thriftjava.RichText
import kotlinx.serialization.Serializable

/**
 * Only grantedLink and deniedLink must be supplied; the id, texts, previous-state links, reprompt
 * behavior and style are nullable and default to null.
 */
@Serializable
data class NotificationsPermissionPromptSubtask(
    val subtaskId: String? = null,
    val primaryText: RichText? = null,
    val secondaryText: RichText? = null,
    val grantedLink: NavigationLink,
    val deniedLink: NavigationLink,
    val previouslyGrantedLink: NavigationLink? = null,
    val previouslyDeniedLink: NavigationLink? = null,
    val previouslyDeniedRepromptBehavior: PermissionRepromptBehavior? = null,
    val style: PermissionPromptStyle? = null,
)
