package camera;

import kotlinx.serialization.Serializable;

/**
 * Final fields make each instance immutable. To change a value, build a new instance, for example
 * through copy.
 */
@Serializable
public final class CameraPermissionState {

    /**
     * Static field mirroring a Kotlin companion, so callers reach serializer() through
     * CameraPermissionState.Companion.
     */
    public static final CameraPermissionStateCompanion Companion =
            new CameraPermissionStateCompanion();

    /** Whether the CAMERA permission is currently granted. */
    public final boolean hasCameraPermission;

    /** Whether the user has previously denied the CAMERA permission request. */
    public final boolean isCameraPermissionPreviouslyDenied;

    public CameraPermissionState(boolean hasCameraPermission, boolean isCameraPermissionPreviouslyDenied) {
        this.hasCameraPermission = hasCameraPermission;
        this.isCameraPermissionPreviouslyDenied = isCameraPermissionPreviouslyDenied;
    }

    /**
     * Serialization constructor. Called by the decoder with a bitmask (seen1)
     * indicating which fields were present in the serialized data; absent fields
     * default to {@code false}.
     *
     * Bit 0: hasCameraPermission
     * Bit 1: isCameraPermissionPreviouslyDenied
     */
    public CameraPermissionState(int seen1, boolean hasCameraPermission, boolean isCameraPermissionPreviouslyDenied) {
        // Example: seen1 = 2 drops the passed hasCameraPermission and uses false, but keeps the
        // passed isCameraPermissionPreviouslyDenied. seen1 = 3 keeps both.
        if ((seen1 & 1) == 0) {
            this.hasCameraPermission = false;
        } else {
            this.hasCameraPermission = hasCameraPermission;
        }
        if ((seen1 & 2) == 0) {
            this.isCameraPermissionPreviouslyDenied = false;
        } else {
            this.isCameraPermissionPreviouslyDenied = isCameraPermissionPreviouslyDenied;
        }
    }

    /** {@code copy} member equivalent (Kotlin data class); a set mask bit keeps the state's value. */
    public static CameraPermissionState copy(CameraPermissionState state,
                                             boolean hasCameraPermission,
                                             boolean isCameraPermissionPreviouslyDenied,
                                             int mask) {
        // Example: mask 3 returns a value equal to state, and mask 0 takes both arguments. mask 1
        // replaces only isCameraPermissionPreviouslyDenied.
        if ((mask & 1) != 0) {
            hasCameraPermission = state.hasCameraPermission;
        }
        if ((mask & 2) != 0) {
            isCameraPermissionPreviouslyDenied = state.isCameraPermissionPreviouslyDenied;
        }
        return new CameraPermissionState(hasCameraPermission, isCameraPermissionPreviouslyDenied);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so instanceof matches exactly this type and equality stays
        // symmetric.
        if (!(other instanceof CameraPermissionState)) {
            return false;
        }
        CameraPermissionState that = (CameraPermissionState) other;
        if (this.hasCameraPermission != that.hasCameraPermission) {
            return false;
        }
        return this.isCameraPermissionPreviouslyDenied == that.isCameraPermissionPreviouslyDenied;
    }

    @Override
    public final int hashCode() {
        // Must stay in step with equals, which compares the same two fields. Example: (true,
        // false) gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.hasCameraPermission) * 31 + Boolean.hashCode(this.isCameraPermissionPreviouslyDenied);
    }

    @Override
    public final String toString() {
        return "CameraPermissionState(hasCameraPermission=" + this.hasCameraPermission
                + ", isCameraPermissionPreviouslyDenied=" + this.isCameraPermissionPreviouslyDenied + ")";
    }
}
