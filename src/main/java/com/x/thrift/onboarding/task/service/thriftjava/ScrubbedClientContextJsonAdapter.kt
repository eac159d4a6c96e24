/*
 * Declares a Moshi adapter type for ScrubbedClientContext whose init always throws
 * NullPointerException.
 */
package com.x.thrift.onboarding.task.service.thriftjava

import formatting.FieldFormatter

class ScrubbedClientContextJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : adapters.JsonAdapterBase<ScrubbedClientContext>() {
    init {
        // This adapter cannot be constructed.
        throw NullPointerException()
    }

    /**
     * The first argument, 43, is the character count of the label.
     */
    override fun toString() = FieldFormatter.format(
        43,
        "GeneratedJsonAdapter(ScrubbedClientContext)"
    )
}
