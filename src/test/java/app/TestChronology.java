/*
 * Stub Chronology for tests. Only setValue and getDigitValue do anything: each appends a line
 * naming itself and its arguments to a list the caller owns, then returns a fixed marker value, 77
 * or 11. A test can therefore tell which abstract member a default method reached, with which
 * arguments and in what order. Every other override returns 0, false or null and records nothing.
 */
package app;

import app.time.Chronology;

import java.util.List;
import java.util.Locale;

import org.joda.time.DateTimeFieldType;
import org.joda.time.DurationField;
import org.joda.time.LocalDate;

/** A chronology for tests: setValue and getDigitValue record their call; the rest give nothing. */
class TestChronology extends Chronology {
    /**
     * The constructor stores the list reference the test passes in, so entries appended here are
     * read by the test in call order, and calls.get(0) is the first call.
     */
    private final List<String> calls;

    TestChronology(List<String> calls) {
        this.calls = calls;
    }

    /**
     * The remaining overrides are inert: a test that reaches one gets 0, false or null and sees no
     * entry in calls.
     */
    @Override
    public int getMaxDigits() { return 0; }

    @Override
    public int getOffsetOf(long value) { return 0; }

    @Override
    public int getFieldCount(LocalDate calendarDate) { return 0; }

    @Override
    public int getFieldsValue(LocalDate calendarDate, int[] values) { return 0; }

    @Override
    public DurationField getDurationField() { return null; }

    @Override
    public DateTimeFieldType getFieldType() { return null; }

    @Override
    public boolean isLeapYear(long value) { return false; }

    @Override
    public boolean isLenient() { return false; }

    @Override
    public boolean isCalendarBased() { return false; }

    @Override
    public long roundFloor(long value) { return 0; }

    @Override
    public long roundCeiling(long value) { return 0; }

    @Override
    public long roundHalfEven(long value) { return 0; }

    @Override
    public long setValue(int i, long value) {
        // setValue(9, 5L) adds "setValue 9 5". The 77 is a marker that lets the caller check the
        // result came back unchanged.
        calls.add("setValue " + i + " " + value);
        return 77L;
    }

    @Override
    public long parseMillis(long value, String text, Locale locale) { return 0; }

    @Override
    public long addToField(int i, long value) { return 0; }

    @Override
    public long addDuration(long value, long otherValue) { return 0; }

    @Override
    public int getDayOfMonth(long value) { return 0; }

    @Override
    public String getShortText(int i, Locale locale) { return null; }

    @Override
    public String getTextValue(long value, Locale locale) { return null; }

    @Override
    public String getPartialText(LocalDate calendarDate, Locale locale) { return null; }

    @Override
    public String getLongText(int i, Locale locale) { return null; }

    @Override
    public String getDisplayText(long value, Locale locale) { return null; }

    @Override
    public String getPartialDisplay(LocalDate calendarDate, Locale locale) { return null; }

    @Override
    public int compareDuration(long value, long otherValue) { return 0; }

    @Override
    public long differenceOf(long value, long otherValue) { return 0; }

    @Override
    public DurationField getDurationFieldSet() { return null; }

    @Override
    public DurationField getBaseRange() { return null; }

    @Override
    public int getMaxTextLength(Locale locale) { return 0; }

    @Override
    public int getMaximumValue() { return 0; }

    @Override
    public int getDigitValue(long value) {
        // getDigitValue(8L) adds "getDigitValue 8". The 11 differs from the zeros returned
        // elsewhere, so a test can tell this result apart.
        calls.add("getDigitValue " + value);
        return 11;
    }

    @Override
    public int getDayOfWeek(LocalDate calendarDate) { return 0; }

    @Override
    public int getFieldValues(LocalDate calendarDate, int[] values) { return 0; }
}
