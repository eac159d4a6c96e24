/*
 * Count and highest progress of in-progress videos, computed once at construction; an empty list
 * gives 0.
 */
package app.video.model

public data class GlobalInProgressVideoGenerationState(val data: List<InProgressVideoState> = emptyList()) {
    public val count: Int = data.size
    public val maxProgress: Float = data.maxOfOrNull { it.progress } ?: 0F 
}
