package app.time;

import java.util.Locale;

/**
 * Base for field and calendar arithmetic on millisecond values; subclasses supply every abstract
 * operation.
 */
public abstract class Chronology {
    public Chronology() {}

    /**
     * Default wrap-add delegates to setValue with the amount first and the instant second;
     * subclasses override it when they need real wrapping.
     */
    public long addWithWrap(long value, int i) {
        return setValue(i, value);
    }

    /**
     * Default ignores the field index and reads the digit value of the instant alone.
     */
    public int getFieldValue(long value, int i) {
        return getDigitValue(value);
    }

    public abstract int getMaxDigits();

    public abstract int getOffsetOf(long value);

    public abstract int getFieldCount(CalendarDate calendarDate);

    public abstract int getFieldsValue(CalendarDate calendarDate, int[] values);

    public abstract DurationUnit getDurationField();

    public abstract FieldType getFieldType();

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

    public abstract String getPartialText(CalendarDate calendarDate, Locale locale);

    public abstract String getLongText(int i, Locale locale);

    public abstract String getDisplayText(long value, Locale locale);

    public abstract String getPartialDisplay(CalendarDate calendarDate, Locale locale);

    public abstract int compareDuration(long value, long otherValue);

    public abstract long differenceOf(long value, long otherValue);

    public abstract DurationUnit getDurationFieldSet();

    public abstract DurationUnit getBaseRange();

    public abstract int getMaxTextLength(Locale locale);

    public abstract int getMaximumValue();

    public abstract int getDigitValue(long value);

    public abstract int getDayOfWeek(CalendarDate calendarDate);

    public abstract int getFieldValues(CalendarDate calendarDate, int[] values);

    /**
     * Does nothing with its argument; only lets subclasses choose this constructor.
     */
    public Chronology(int i) {}
}
