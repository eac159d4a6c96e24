package app.util

import app.video.model.PermissionRequirement

object PermissionHelpers {
    /** The platform names of the missing permissions. */
    @JvmStatic fun mapPermissionNames(requirements: List<PermissionRequirement>): List<String> = requirements.map { it.permission }
}
