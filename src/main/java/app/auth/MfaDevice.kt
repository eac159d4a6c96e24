package app.auth

import kotlinx.datetime.Instant

/**
 * MFA device enrolled on the account.
 *
 * @param id Device id
 * @param name Device name
 * @param type Device type
 * @param lastUsed Time of last use, or null
 */
data class MfaDevice(
    val id: String,
    val name: String,
    val type: MfaDeviceType,
    val lastUsed: Instant?,
)
