/*
 * Declares a Moshi adapter type for ProductRegistryProductConfigInfoResponse whose init always
 * throws NullPointerException.
 */
package com.x.thrift.onboarding.task.service.thriftjava

import formatting.FieldFormatter

class ProductRegistryProductConfigInfoResponseJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : adapters.JsonAdapterBase<ProductRegistryProductConfigInfoResponse>() {
    init {
        // This adapter cannot be constructed.
        throw NullPointerException()
    }

    /**
     * The first argument, 62, is the character count of the label below it.
     */
    override fun toString() = FieldFormatter.format(
        62,
        "GeneratedJsonAdapter(ProductRegistryProductConfigInfoResponse)"
    )
}
