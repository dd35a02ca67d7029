package chrono;

/**
 * Base of the app's calendar systems; lenient tells whether out-of-range fields roll over.
 */
public abstract class CalendarSystemBase extends calendar.CalendarSystem {
    public final boolean lenient;

    public CalendarSystemBase(boolean lenient) {
        this.lenient = lenient;
    }
}
