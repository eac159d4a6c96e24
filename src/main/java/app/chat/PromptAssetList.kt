package app.chat

/** An attachment that is already uploaded, by its url (DispatchLambda 1). */
data class PromptAssetList(val url: String) : GrokVoiceConfigLoaderCompanion
