package calendar;

import org.joda.time.DateTimeZone;

/**
 * A calendar system in a zone.
 */
public abstract class CalendarSystem {

    public abstract CalendarSystem withoutZone();

    public abstract CalendarSystem withZone(DateTimeZone zone);

    public abstract DateTimeZone getZone();
}
