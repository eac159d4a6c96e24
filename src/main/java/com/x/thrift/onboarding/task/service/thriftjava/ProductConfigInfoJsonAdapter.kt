package com.x.thrift.onboarding.task.service.thriftjava

import text.FieldFormatter

/**
 * Building one always throws from init, so no instance ever exists.
 */
class ProductConfigInfoJsonAdapter(
    moshi: vc.c_2
) : r8.c_2<ProductConfigInfo>() {
    init {
        // This adapter cannot be constructed.
        throw NullPointerException()
    }

    /**
     * The label depends only on constants, never on a ProductConfigInfo value.
     */
    override fun toString() = FieldFormatter.build(
        39,
        "GeneratedJsonAdapter(ProductConfigInfo)"
    )
}
