/*
 * Unit tests for the ranking and time helpers. RankComparator must order RankedItem by rank, and
 * FormatUtils must give locale month names and build a zone map by name. SplashChronology must
 * behave as zoneless, and FieldHolder must keep the millis and zone it is given. The Chronology
 * default methods must reach the abstract members that TestChronology records.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import app.rank.RankComparator;
import app.rank.RankedItem;
import app.time.Chronology;
import app.time.FieldHolder;
import app.time.FormatUtils;
import app.time.SplashChronology;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import model.Node;

import org.joda.time.DateTimeZone;
import org.junit.Test;

public class RankAndTimeTest {

    @Test
    public void itemsSortByRankAndPrintTheirNodes() {
        RankedItem third = new RankedItem(new Node("a"), new Node("b"), 3);
        List<RankedItem> items = new ArrayList<>(Arrays.asList(third, new RankedItem(new Node("c"), new Node("d"), 1)));
        // After sorting, rank 1 comes before rank 3, and toString joins the first node, the second
        // node and the rank with slashes.
        items.sort(new RankComparator());
        assertEquals("c/d/1", items.get(0).toString());
        assertEquals("a/b/3", items.get(1).toString());
    }

    @Test
    public void formatSymbolsAndZonesByName() {
        assertEquals("janvier", FormatUtils.getDateFormatSymbols(Locale.FRENCH).getMonths()[0]);
        LinkedHashMap<String, DateTimeZone> zones = new LinkedHashMap<>();
        FormatUtils.putParsedZone(zones, "Paris", "Europe/Paris");
        // An unknown zone id adds no key. Putting "Paris" again keeps its first place in the
        // LinkedHashMap but replaces its zone with Berlin.
        FormatUtils.putParsedZone(zones, "Nowhere", "Not/AZone");
        FormatUtils.putParsedZone(zones, "Tokyo", "Asia/Tokyo");
        FormatUtils.putParsedZone(zones, "Paris", "Europe/Berlin");
        assertEquals(Arrays.asList("Paris", "Tokyo"), new ArrayList<>(zones.keySet()));
        assertEquals(DateTimeZone.forID("Europe/Berlin"), zones.get("Paris"));
    }

    @Test
    public void zonelessChronologyAndInstantHolder() {
        SplashChronology chronology = new SplashChronology(true);
        // withZone and withoutZone return the same instance and getZone is null, so the chronology
        // carries no zone; its toString is the class name.
        assertSame(chronology, chronology.withZone(DateTimeZone.UTC));
        assertSame(chronology, chronology.withoutZone());
        assertNull(chronology.getZone());
        assertEquals("app.time.SplashChronology", chronology.toString());
        FieldHolder holder = new FieldHolder(1234L, DateTimeZone.forID("Asia/Tokyo"));
        assertSame(holder, holder.self());
        assertEquals(1234L, holder.getMillis());
        assertEquals(DateTimeZone.forID("Asia/Tokyo"), holder.getZone());
    }

    /** A chronology whose abstract members record their call; the defaults must reach them. */
    @Test
    public void chronologyDefaultsHandOn() {
        List<String> calls = new ArrayList<>();
        Chronology chronology = new TestChronology(calls);
        // addWithWrap(5, 9) must call setValue with its arguments swapped, as 9 then 5, and return
        // its 77 unchanged. getFieldValue(8, 3) must call getDigitValue(8) and return its 11.
        assertEquals(77L, chronology.addWithWrap(5L, 9));
        assertEquals("setValue 9 5", calls.get(0));
        assertEquals(11, chronology.getFieldValue(8L, 3));
        assertEquals("getDigitValue 8", calls.get(1));
    }
}
