package com.x.thrift.onboarding.task.service.thriftjava

import eg.e_2

/**
 * The map has no default and is non-null, though it may be empty.
 */
@e_2
data class ProductRegistryProductConfigInfoResponse(
    val productConfigInfoMap: Map<String, ProductConfigInfo>
)
