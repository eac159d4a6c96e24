// Stands in for Statsig's StatsigUser (com.statsig:android-sdk), which no registry here serves: the user
// whose remote config is read (app.datagateway.DataGateway.fetchUser).
package com.statsig.androidsdk

data class StatsigUser(val userID: String?)
