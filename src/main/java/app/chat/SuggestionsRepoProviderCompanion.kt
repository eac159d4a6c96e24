package app.chat

/** The input's deep-research switch was turned on or off (DispatchLambda 5). */
data class SuggestionsRepoProviderCompanion(val deepResearch: Boolean) : GrokVoiceConfigLoaderCompanion
