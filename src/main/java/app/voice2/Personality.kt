package app.voice2

/**
 * The built-in voice personalities, by the id the voice config gives them. The picker chooses
 * icons and labels by ordinal, so the order is the picker's declaration order.
 */
enum class Personality(val id: String) {
    ASSISTANT("assistant"),
    SEXY("sexy"),
    THERAPIST("therapist"),
    ARGUMENTATIVE("argumentative"),
    ROMANTIC("romantic"),
    DOCTOR("doctor"),
    UNHINGED("unhinged"),
    TRANSLATOR("translator"),
}
