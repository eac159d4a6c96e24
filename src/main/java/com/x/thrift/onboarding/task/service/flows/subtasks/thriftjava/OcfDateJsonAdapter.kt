/*
 * Declares a Moshi adapter type for OcfDate that takes a Moshi instance without storing it;
 * toString is its only overridden member.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import adapters.JsonAdapterBase

class OcfDateJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapterBase<OcfDate>() {
    init {
        // This adapter cannot be instantiated; construction always fails.
        throw NullPointerException()
    }

    /**
     * Capacity 29 is exact: 21 characters of prefix, 7 for "OcfDate" and 1 for ")".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("OcfDate").append(')')
    }
}
