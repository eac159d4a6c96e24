// Stand-in for CameraX's groupable feature (camera-core, not served) under its shrunk name: FeatureId names the
// feature that needs a use case (ui/usecase/MissingUseCase.kt).
package feature

class FeatureRequirement {
    class FeatureId
}
