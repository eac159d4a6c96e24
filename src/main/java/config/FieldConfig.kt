package config

/** A form field's settings: its content and whether it takes input. */
data class FieldConfig(val content: String?, val isEnabled: Boolean)
