package com.x.thrift.onboarding.task.service.thriftjava

import text.FieldFormatter

/**
 * Every attempt to construct this ends in NullPointerException from init.
 */
class ScrubbedClientContextJsonAdapter(
    moshi: vc.c_2
) : r8.c_2<ScrubbedClientContext>() {
    init {
        // This adapter cannot be constructed.
        throw NullPointerException()
    }

    /**
     * The label uses constants only; no client context values appear in it.
     */
    override fun toString() = FieldFormatter.build(
        43,
        "GeneratedJsonAdapter(ScrubbedClientContext)"
    )
}
