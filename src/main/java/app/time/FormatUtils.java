package app.time;

import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;

public abstract class FormatUtils {
    public static final AtomicReference cachedSymbols = new AtomicReference();

    // Looks up DateFormatSymbols.getInstance reflectively, falling back to the constructor
    public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {
        try {
            Method declaredMethod = DateFormatSymbols.class.getMethod("getInstance", new Class[]{Locale.class});
            return (DateFormatSymbols) declaredMethod.invoke(null, new Object[]{locale});
        } catch (Exception e) {
            return new DateFormatSymbols(locale);
        }
    }

    /**
     * An id that DateTimeZone.forID rejects with a RuntimeException is skipped, leaving the map unchanged;
     * a repeated name replaces the value but keeps its first position.
     */
    public static void putParsedZone(LinkedHashMap linkedHashMap, String name, String id) {
        try {
            linkedHashMap.put(name, DateTimeZone.forID(id));
        } catch (RuntimeException e) {
        }
    }
}
