package app.video.model

import generation.GenerationSource
import media.ImageWithPrompt

/**
 * Action step that lists the permission requirements still missing for its action.
 */
data class Permissions(
    val missingPermissions: ArrayList<PermissionRequirement>,
    override val action: StreamUseCase,
    override val imageWithPrompt: ImageWithPrompt,
    override val lastestSuccessfulVideo: SuccessVideoState?,
    override val source: GenerationSource,
) : ActionStep
