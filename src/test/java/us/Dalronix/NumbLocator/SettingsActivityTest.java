/*
 * Robolectric tests for SettingsActivity: its two check boxes keep their state across separately
 * built instances, and both the start button and back finish the screen.
 */
package us.Dalronix.NumbLocator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * Each call builds a new activity, so any state seen here must have been stored by an earlier
     * instance.
     */
    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void keepsBothOptionsAndStartClosesTheScreen() {
        SettingsActivity settings = open();
        ((CheckBox) settings.findViewById(R.id.ujsrol)).performClick();
        // After one click on ujsrol, the new instance shows it checked and bcfraodytcgsuyoqnfesbf
        // still unchecked. Clicking both then swaps them for the third instance.
        SettingsActivity again = open();
        assertTrue(((CheckBox) again.findViewById(R.id.ujsrol)).isChecked());
        assertFalse(((CheckBox) again.findViewById(R.id.bcfraodytcgsuyoqnfesbf)).isChecked());
        ((CheckBox) again.findViewById(R.id.bcfraodytcgsuyoqnfesbf)).performClick();
        ((CheckBox) again.findViewById(R.id.ujsrol)).performClick();
        SettingsActivity third = open();
        assertFalse(((CheckBox) third.findViewById(R.id.ujsrol)).isChecked());
        assertTrue(((CheckBox) third.findViewById(R.id.bcfraodytcgsuyoqnfesbf)).isChecked());

        third.findViewById(R.id.brhstybarcjxbcmgz).performClick();
        assertTrue(third.isFinishing());
    }

    @Test
    public void backClosesTheScreen() {
        SettingsActivity settings = open();
        settings.onBackPressed();
        assertTrue(settings.isFinishing());
    }
}
