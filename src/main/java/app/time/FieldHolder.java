/*
 * A concrete InstantBase whose self() returns itself; its constructors pass zero, nothing, or a
 * long value and a zone to the superclass.
 */
package app.time;

import org.joda.time.DateTimeZone;

public final class FieldHolder extends instant.InstantBase {
    @Override
    public final FieldHolder self() {
        return this;
    }

    public FieldHolder() {
        super(0);
    }

    public FieldHolder(int i) {}

    public FieldHolder(long value, DateTimeZone zone) {
        super(value, zone);
    }
}
