/*
 * Robolectric test of the home screen: it builds MainActivity, checks that its two image views
 * exist, then clicks the memo and the punch entries and checks which activity each click asks to
 * start.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.MemoActivity;
import flc.ast.activity.PunchRecordsActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void homeShowsTransferAndOpensMemoAndPunch() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(home.findViewById(R.id.imageViewFirst));
        assertNotNull(home.findViewById(R.id.imageViewSecond));

        home.findViewById(R.id.tv_home_memo).performClick();
        // Each getNextStartedActivity call takes the oldest queued start off the queue, so the
        // next check sees only the intent from the punch click.
        assertEquals(MemoActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.tv_home_punch).performClick();
        assertEquals(PunchRecordsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
