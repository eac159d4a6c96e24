package analytics

/** The analytics event names a screen may report under; the login screen is given one. */
class AnalyticsEventNames
