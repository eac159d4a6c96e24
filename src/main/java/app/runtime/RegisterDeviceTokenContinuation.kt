package app.runtime

import pellevo.AddMobileDeviceNotificationTokenRequest
import pellevo.SettingsClient

/** Sends [token] to the settings service as an Android device notification token. */
suspend fun SettingsClient.registerDeviceToken(token: String) {
    // The device type is always ANDROID, and the result of execute is discarded.
    val call = AddMobileDeviceNotificationToken()
    val request = AddMobileDeviceNotificationTokenRequest(
        token,
        AddMobileDeviceNotificationTokenRequest.DeviceType.ANDROID
    )
    call.execute(request)
}
