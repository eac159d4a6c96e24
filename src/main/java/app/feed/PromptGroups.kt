package app.feed

/** The template grid's sections. */
sealed interface PromptGroups

/** The sections as a list of groups, each drawn under its prompt. */
data class PromptGroupList(val groups: List<PromptGroup>) : PromptGroups

/** A group of templates: its id (a feed group's), the prompt it shows over them (none: no header), its cards. */
data class PromptGroup(val id: String, val prompt: String?, val items: List<TemplateItem>)

/** A template card: its id (unique in the grid), its title and the model it picks. */
data class TemplateItem(val id: String, val title: String, val modelId: String)
