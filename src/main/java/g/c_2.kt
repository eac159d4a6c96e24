package g

/** The app's analytics events under the shrunk name DispatchRunnable 10 reports one by. */
typealias c_2 = app.feedback.AnalyticsEvent
