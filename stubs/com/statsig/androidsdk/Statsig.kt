// Stands in for the flag service (Statsig), which can't be had here: it answers a user's remote config with the
// values that remote-config.json beside it holds, over which a test may set a user's own values.
package com.statsig.androidsdk

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

object Statsig {
    private val defaults: JsonObject by lazy {
        Json.parseToJsonElement(Statsig::class.java.getResource("remote-config.json")!!.readText()).jsonObject
    }

    private val userValues = HashMap<String?, JsonObject>()

    /** The [user]'s remote config as JSON: the file's entries, with those set for the user in their place. */
    @Synchronized
    fun fetchConfig(user: StatsigUser): String = JsonObject(defaults + (userValues[user.userID] ?: JsonObject(emptyMap()))).toString()

    /** Sets entries of [userID]'s config (a JSON object), as the service's console would. */
    @Synchronized
    fun setValues(userID: String, json: String) {
        userValues[userID] = JsonObject((userValues[userID] ?: JsonObject(emptyMap())) + Json.parseToJsonElement(json).jsonObject)
    }
}
