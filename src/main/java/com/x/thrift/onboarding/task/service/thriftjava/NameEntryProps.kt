package com.x.thrift.onboarding.task.service.thriftjava

import eg.e_2

/**
 * Every field is optional and defaults to null, so NameEntryProps() is valid with nothing set.
 */
@e_2
data class NameEntryProps(
    val username: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val hint: String? = null
)
