/*
 * Declares a Moshi adapter type for NotificationsPermissionPromptSubtask that takes a Moshi
 * instance without storing it; the only member it overrides is toString.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import adapters.JsonAdapterBase

class NotificationsPermissionPromptSubtaskJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<NotificationsPermissionPromptSubtask>() {
    init {
        // This adapter cannot be instantiated; construction always fails.
        throw NullPointerException()
    }

    /**
     * Capacity 58 equals the output length: 21 characters for the prefix, 36 for
     * "NotificationsPermissionPromptSubtask" and 1 for ")".
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("NotificationsPermissionPromptSubtask").append(')')
    }
}
