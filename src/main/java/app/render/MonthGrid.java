/*
 * Draws one month page by handing its arguments straight to material3's Month: the days, today's
 * and the selected date, the colours, the formatter, the selectable dates and the locale.
 */
package app.render;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/** A month's grid of days: material3's Month (its date picker's page), with no range selected. */
public final class MonthGrid {
    private MonthGrid() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void render(CalendarMonth month, Function1 onDateClick, long todayMillis, Long selectedDateMillis,
                              DatePickerColors colors, DatePickerFormatter dateFormatter, SelectableDates selectableDates,
                              Locale locale, Composer composer, int changed) {
        // Passing 0 instead of changed marks every argument's state as unknown, so Month compares
        // each argument itself rather than relying on the caller's mask.
        DatePickerKt.Month(month, onDateClick, todayMillis, selectedDateMillis, null, null, dateFormatter,
                selectableDates, colors, locale, composer, 0);
    }
}
