package app.edit

/** Which of a two-button prompt's actions was chosen (ActionLambda kind 26): the primary, the secondary, or none. */
enum class FilterOption { Primary, Secondary, None }
