package verification

import agestatus.AgeVerificationStatus

/** What an action asks of the user's age check: the verification statuses that let it go ahead. */
data class AgeVerificationRequirement(val allowedStatuses: Set<AgeVerificationStatus>)
