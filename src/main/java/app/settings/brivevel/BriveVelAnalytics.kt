package app.settings.brivevel

import app.brivevel.BriveVelDependencies
import app.nav.FactoryHolder

/** Builds the data-controls page ([app.brivevel.BriveVelComponent]). */
typealias BriveVelAnalytics = FactoryHolder<BriveVelDependencies>
