package calendar

/** A day of the week, Monday first (its ordinal + 1 is java.time's DayOfWeek number). */
enum class Weekday { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }
