package com.x.thrift.onboarding.task.service.thriftjava

import eg.e_2

/**
 * contentContext is required; reactiveDisplayLocation may be left null when absent.
 */
@e_2
data class ReactivePromptContext(
    val contentContext: SurveyVariant,
    val reactiveDisplayLocation: ReactiveDisplayLocation? = null
)
