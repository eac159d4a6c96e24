package app.render

// Material 3's date-picker types under the names app/render's month page uses (guess: its style is the picker's
// SelectableDates, the one remaining argument of material3's Month).

typealias PickerColors = androidx.compose.material3.DatePickerColors
typealias PickerDateFormatter = androidx.compose.material3.DatePickerFormatter
typealias PickerStyle = androidx.compose.material3.SelectableDates
