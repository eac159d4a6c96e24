package androidx.glance.session

import app.session.SessionCoordinator

/**
 * Stands in for Glance's SessionWorker, the worker a widget's session runs in: [b] is the session manager whose lock its
 * end takes (app.session.SessionStarter). The Glance stand-in hosts widgets without WorkManager, so nothing starts one.
 */
class SessionWorker(val b: SessionCoordinator)
