package steps

import pellevo.WebSearchResult
import pellevo.XPost

// The thinking trace shown for a response (ComposeSupport.buildThinkingTrace): groups of step
// text and items, and the number of sources its tool calls found.

data class StepGroup(val text: String? = null, val items: List<Any>? = null)

class TextItem(val id: String, val texts: List<String>)

enum class ToolKind { WebSearch, BrowsePage }

class ToolCallItem(
    val id: String,
    val query: String?,
    val kind: ToolKind?,
    val host: String?,
    val xposts: List<XPost>,
    val webSearchResults: List<WebSearchResult>,
)

data class ThinkingTrace(val groups: List<StepGroup>, val sourceCount: Int, val durationMs: Long?, val expanded: Boolean)
