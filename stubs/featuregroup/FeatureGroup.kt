// Stand-in for CameraX's resolved feature group (camera-core, not served) under its shrunk name: the group a supported
// feature resolved to (ui/usecase/SupportedFeature.kt).
package featuregroup

class FeatureGroup
