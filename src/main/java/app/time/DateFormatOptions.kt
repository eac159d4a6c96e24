package app.time

/** How app.util2.TimeFormatting is asked to format a date; it reads none of them yet. */
class DateFormatOptions
