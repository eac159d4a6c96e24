package agegating

import kotlinx.datetime.LocalDate

/** Whole years between a birth date and a day: the birthday counts from its day on. */
class AgeCalculator {
    fun ageOn(birthDate: LocalDate, today: LocalDate): Int {
        val years = today.year - birthDate.year
        val birthdayPassed = today.monthNumber > birthDate.monthNumber ||
            (today.monthNumber == birthDate.monthNumber && today.dayOfMonth >= birthDate.dayOfMonth)
        return if (birthdayPassed) years else years - 1
    }
}
