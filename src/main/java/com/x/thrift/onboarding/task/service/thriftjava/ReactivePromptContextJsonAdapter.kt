package com.x.thrift.onboarding.task.service.thriftjava

import text.FieldFormatter

/**
 * Construction always fails with NullPointerException, so callers cannot obtain an instance.
 */
class ReactivePromptContextJsonAdapter(
    moshi: vc.c_2
) : r8.c_2<ReactivePromptContext>() {
    init {
        // This adapter cannot be constructed.
        throw NullPointerException()
    }

    /**
     * Built from constants alone, so it never reflects any context values.
     */
    override fun toString() = FieldFormatter.build(
        43,
        "GeneratedJsonAdapter(ReactivePromptContext)"
    )
}
