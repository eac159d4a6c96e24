/*
 * Serializable record describing one product's configuration names and supported prompt formats.
 */
package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/**
 * Only name and identifier have defaults, so kotlinx.serialization rejects input that lacks any
 * list or map field.
 */
@Serializable
data class ProductConfigInfo(
    val name: String = "",
    val identifier: String = "",
    val flowConfigs: List<String>,
    val taskConfigs: List<String>,
    val subtaskConfigs: List<String>,
    val injectionCandidates: List<String>,
    val fatigueGroups: List<String>,
    val supportedPromptFormats: Map<String, List<String>>,
    val flowConfigIds: List<String>
)
