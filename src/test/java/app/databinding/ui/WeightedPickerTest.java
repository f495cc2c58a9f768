/*
 * Plain JUnit checks of WeightedPicker: an option with zero weight never wins a draw, and an empty
 * picker throws.
 */
package app.databinding.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;

import org.junit.Test;

public class WeightedPickerTest {

    @Test
    public void picksOnlyOptionsWithAPositiveWeight() {
        WeightedPicker<String> picker = WeightedPicker.newStrings();
        picker.add(new WeightedPicker.Option<>("never"), 0);
        picker.add(new WeightedPicker.Option<>("always"), 5);
        // Twenty draws must all pick the weight-5 option.
        for (int i = 0; i < 20; i++) {
            assertEquals("always", picker.findObj());
        }
    }

    @Test
    public void emptyPickerHasNothingToFind() {
        // find on an empty picker throws Resources.NotFoundException rather than returning a
        // default.
        assertThrows(Resources.NotFoundException.class, () -> WeightedPicker.newInts().find());
    }
}
