package app.mfa

/**
 * A second-factor method's row (MapRenderHelpers.renderDateRow, SwitchedComposableLambda case 28): its id, title,
 * the date it was added, whether it is disabled or expanded, and the details shown while expanded.
 */
data class ListSystemPromptsRequestLambda(
    val id: String,
    val title: String,
    val isDisabled: Boolean = false,
    val date: String? = null,
    val isExpanded: Boolean = false,
    val details: String = "",
)
