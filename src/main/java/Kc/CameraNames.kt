package Kc

/** The camera's permission state under its shrunk name. */
typealias CameraPermissionState = camera.CameraPermissionState
