/*
 * Declares a Moshi adapter type for NavigationLink that takes a Moshi instance without storing it;
 * toString is its only overridden member.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import adapters.JsonAdapterBase

class NavigationLinkJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<NavigationLink>() {
    init {
        // This adapter cannot be instantiated; construction always fails.
        throw NullPointerException()
    }

    /**
     * The initial capacity 36 is the exact output length: 21 characters for
     * "GeneratedJsonAdapter(", 14 for "NavigationLink" and 1 for ")".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("NavigationLink").append(')')
    }
}
