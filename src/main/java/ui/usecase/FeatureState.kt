package ui.usecase

/** What resolving a camera feature group gave (CameraX's feature-group resolution result): supported, a use case missing, or one unsupported. */
interface FeatureState
