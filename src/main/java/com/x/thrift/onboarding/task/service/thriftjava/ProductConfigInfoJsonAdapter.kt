/*
 * Declares a Moshi adapter type for ProductConfigInfo whose init always throws
 * NullPointerException.
 */
package com.x.thrift.onboarding.task.service.thriftjava

import formatting.FieldFormatter

class ProductConfigInfoJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : adapters.JsonAdapterBase<ProductConfigInfo>() {
    init {
        // This adapter cannot be constructed.
        throw NullPointerException()
    }

    /**
     * The first argument, 39, is the character count of the label.
     */
    override fun toString() = FieldFormatter.format(
        39,
        "GeneratedJsonAdapter(ProductConfigInfo)"
    )
}
