/*
 * Declares a Moshi adapter type for NameEntryProps whose init always throws NullPointerException.
 */
package com.x.thrift.onboarding.task.service.thriftjava

import formatting.FieldFormatter

class NameEntryPropsJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : adapters.JsonAdapterBase<NameEntryProps>() {
    init {
        // This adapter cannot be constructed.
        throw NullPointerException()
    }

    /**
     * The first argument, 36, is the character count of the label.
     */
    override fun toString() = FieldFormatter.format(
        36,
        "GeneratedJsonAdapter(NameEntryProps)"
    )
}
