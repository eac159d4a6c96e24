package app.core

/** The chat screen's analytics: one class with the app's analytics reporter. */
typealias SearchEventTracker = app.feedback.SatisfactionReporter
