/*
 * Suspends while it collects host.session.state(), scoring each emitted value through a kind 0
 * adapter.
 */
package app.feedback

class UserSatisfactionCollector(private val host: SatisfactionSurveyManager) {
    suspend fun collect() {
        host.session.state()
            .collect(
                SatisfactionEventAdapter(0, host)
            )
    }
}
