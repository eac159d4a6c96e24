package com.x.thrift.onboarding.task.service.thriftjava

import text.FieldFormatter

/**
 * Every constructor call ends in the NullPointerException below, whatever argument is passed.
 */
class NameEntryPropsJsonAdapter(
    moshi: vc.c_2
) : r8.c_2<NameEntryProps>() {
    init {
        // This adapter cannot be constructed.
        throw NullPointerException()
    }

    /**
     * Both arguments are constants; nothing from the adapter's state goes in.
     */
    override fun toString() = FieldFormatter.build(
        36,
        "GeneratedJsonAdapter(NameEntryProps)"
    )
}
