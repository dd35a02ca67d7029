package instant;

import org.joda.time.DateTimeZone;

/**
 * An instant in milliseconds with its zone; self() gives the concrete type back.
 */
public abstract class InstantBase {
    private final long millis;
    private final DateTimeZone zone;

    public InstantBase() {
        this(0);
    }

    public InstantBase(long millis) {
        this(millis, DateTimeZone.UTC);
    }

    public InstantBase(long millis, DateTimeZone zone) {
        this.millis = millis;
        this.zone = zone;
    }

    public abstract InstantBase self();

    public long getMillis() {
        return millis;
    }

    public DateTimeZone getZone() {
        return zone;
    }
}
