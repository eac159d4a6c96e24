package tags

import kotlinx.serialization.Serializable

// Tags a response step's text carries (pellevo.ResponseStep.tags, paired with its text by
// position). ComposeSupport.buildThinkingTrace acts on header (group title), summary, thought
// (text item) and tool_call (a ToolCallPayload in JSON); the others are skipped.
enum class StepTag(val value: String) {
    Assistant("assistant"),
    Header("header"),
    Summary("summary"),
    Thought("thought"),
    ToolCall("tool_call"),
    Decision("decision"),
    Final("final"),
    Unknown("unknown"),
}

@Serializable
class ToolCallPayload(val name: String, val args: ToolCallArgs = ToolCallArgs())

@Serializable
class ToolCallArgs(val query: String? = null, val url: String? = null)
