package rendertasks

/** A render task: its settings, the state it renders, and the task it follows (null for the first). */
class RenderTask(
    @JvmField val config: renderconfig.RenderConfig,
    @JvmField val state: androidx.compose.runtime.MutableState<*>,
    @JvmField val previous: RenderTask?,
)
