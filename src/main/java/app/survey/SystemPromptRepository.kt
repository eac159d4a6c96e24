/*
 * Declares reading the response-style settings, creating or updating the custom prompt, and
 * choosing the selection, each returning a ChunkResult.
 */
package app.survey

import result.ChunkResult

/** The user's response-style settings on the backend. */
interface SystemPromptRepository {
    suspend fun resolveSelectedPrompt(): ChunkResult<Settings>

    suspend fun createCustomPrompt(prompt: String): ChunkResult<CustomPreset>

    suspend fun updateCustomPrompt(preset: CustomPreset): ChunkResult<*>

    suspend fun commitSelection(id: GrokCustomizationPresetId?): ChunkResult<*>
}
