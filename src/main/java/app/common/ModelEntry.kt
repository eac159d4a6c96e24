package app.common

/** One model offered to pick, as remote config lists it (see GrokConfigManager.parseModels). */
data class ModelEntry(
    val modelId: String,
    val isDefault: Boolean,
    val badgeText: String,
    val title: String,
    val description: String,
    val normalModelIdentifier: String,
    val maxImageUploads: Long,
    val reasoningModelIdentifier: String?,
    val deepSearchSupportsTrace: Boolean?,
)
