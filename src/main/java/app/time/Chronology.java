/*
 * Declares an abstract set of date-field operations over long instant values, Joda LocalDate
 * partials and locales, and leaves nearly all the work to subclasses. Only two methods carry code,
 * and both just forward to abstract methods. A subclass's setValue and getDigitValue therefore
 * also decide what addWithWrap and getFieldValue return. Both constructors do nothing.
 */
package app.time;

import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.LocalDate;

public abstract class Chronology {
    public Chronology() {}

    /**
     * Forwards to setValue with the arguments swapped, and does no wrapping here, so the result is
     * exactly what the subclass's setValue(i, value) returns.
     */
    public long addWithWrap(long value, int i) {
        return setValue(i, value);
    }

    /**
     * The index i is ignored: every index yields getDigitValue(value), so getFieldValue(t, 0) and
     * getFieldValue(t, 5) always agree.
     */
    public int getFieldValue(long value, int i) {
        return getDigitValue(value);
    }

    public abstract int getMaxDigits();

    public abstract int getOffsetOf(long value);

    public abstract int getFieldCount(LocalDate calendarDate);

    public abstract int getFieldsValue(LocalDate calendarDate, int[] values);

    public abstract DurationField getDurationField();

    public abstract DateTimeFieldType getFieldType();

    public abstract boolean isLeapYear(long value);

    public abstract boolean isLenient();

    public abstract boolean isCalendarBased();

    public abstract long roundFloor(long value);

    public abstract long roundCeiling(long value);

    public abstract long roundHalfEven(long value);

    public abstract long setValue(int i, long value);

    public abstract long parseMillis(long value, String text, Locale locale);

    public abstract long addToField(int i, long value);

    public abstract long addDuration(long value, long otherValue);

    public abstract int getDayOfMonth(long value);

    public abstract String getShortText(int i, Locale locale);

    public abstract String getTextValue(long value, Locale locale);

    public abstract String getPartialText(LocalDate calendarDate, Locale locale);

    public abstract String getLongText(int i, Locale locale);

    public abstract String getDisplayText(long value, Locale locale);

    public abstract String getPartialDisplay(LocalDate calendarDate, Locale locale);

    public abstract int compareDuration(long value, long otherValue);

    public abstract long differenceOf(long value, long otherValue);

    public abstract DurationField getDurationFieldSet();

    public abstract DurationField getBaseRange();

    public abstract int getMaxTextLength(Locale locale);

    public abstract int getMaximumValue();

    public abstract int getDigitValue(long value);

    public abstract int getDayOfWeek(LocalDate calendarDate);

    public abstract int getFieldValues(LocalDate calendarDate, int[] values);

    /**
     * The int argument is neither stored nor read, so this constructor behaves like the
     * no-argument one.
     */
    public Chronology(int i) {}
}
