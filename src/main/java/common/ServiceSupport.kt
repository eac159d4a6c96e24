package common

import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/** What a started service keeps for its work: the job its scope runs under, cancelled when the service is destroyed. */
class ServiceSupport {
    val job: Job = SupervisorJob()
}
