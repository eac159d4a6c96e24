package jg

import kotlinx.serialization.json.Json

/** A Json instance (DispatchingLambda kind 15): [a] its configuration. */
class c_2(@JvmField val json: Json) {
    @JvmField val a: JsonSettings = JsonSettings(json.configuration.decodeEnumsCaseInsensitive)
}

/** A Json configuration's flags as kind 15 reads them: [m] decodes enums case-insensitively. */
class JsonSettings(@JvmField val m: Boolean)
