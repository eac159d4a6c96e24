package app.options

import app.records.OptionsRecord

/** An option's value and flags as they are put in (SwitchLambda 12). */
class OptionsInput(val value: Any?, val flags: Int)

/** Builds the options: the record last put. */
class OptionsBuilder {
    var record: OptionsRecord? = null
}
