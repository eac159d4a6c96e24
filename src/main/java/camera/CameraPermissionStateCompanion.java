/*
 * Exposes the shared serializer instance for CameraPermissionState through one accessor.
 */
package camera;

import kotlinx.serialization.KSerializer;

public final class CameraPermissionStateCompanion {
    public final KSerializer serializer() {
        return CameraPermissionStateSerializer.INSTANCE;
    }
}
