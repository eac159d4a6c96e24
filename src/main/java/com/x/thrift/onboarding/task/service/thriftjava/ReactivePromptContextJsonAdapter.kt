/*
 * Declares a Moshi adapter type for ReactivePromptContext whose init always throws
 * NullPointerException.
 */
package com.x.thrift.onboarding.task.service.thriftjava

import formatting.FieldFormatter

class ReactivePromptContextJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : adapters.JsonAdapterBase<ReactivePromptContext>() {
    init {
        // This adapter cannot be constructed.
        throw NullPointerException()
    }

    /**
     * The first argument, 43, is the character count of the label.
     */
    override fun toString() = FieldFormatter.format(
        43,
        "GeneratedJsonAdapter(ReactivePromptContext)"
    )
}
