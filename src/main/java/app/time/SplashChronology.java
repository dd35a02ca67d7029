/*
 * A zoneless CalendarSystemBase: getZone returns null, and withZone and withoutZone both return
 * this same instance, ignoring any zone argument. toString returns the qualified class name.
 */
package app.time;

import org.joda.time.DateTimeZone;

public final class SplashChronology extends chrono.CalendarSystemBase {
    @Override
    public final calendar.CalendarSystem withoutZone() {
        return this;
    }

    @Override
    public final calendar.CalendarSystem withZone(DateTimeZone zone) {
        return this;
    }

    @Override
    public final DateTimeZone getZone() {
        return null;
    }

    @Override
    public final String toString() {
        return SplashChronology.class.getName();
    }

    public SplashChronology(boolean z) {
        super(z);
    }
}
