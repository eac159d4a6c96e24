/*
 * Declares a Moshi adapter type for ReactiveTriggerContext whose init always throws
 * NullPointerException.
 */
package com.x.thrift.onboarding.task.service.thriftjava

import formatting.FieldFormatter

class ReactiveTriggerContextJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : adapters.JsonAdapterBase<ReactiveTriggerContext>() {
    init {
        // This adapter cannot be constructed.
        throw NullPointerException()
    }

    /**
     * The first argument, 44, is the character count of the label.
     */
    override fun toString() = FieldFormatter.format(
        44,
        "GeneratedJsonAdapter(ReactiveTriggerContext)"
    )
}
