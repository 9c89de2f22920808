/*
 * Seeds the three static twister lists in AppState with fixed texts when a view model is built;
 * the level fragments hand these same list objects to their adapters.
 */
package s;

import androidx.lifecycle.ViewModel;

import java.util.Arrays;

import v.AppState;

/** Fills the easy, medium and difficult tongue twister lists of AppState. */
public class TongueTwistViewModel extends ViewModel {

    public TongueTwistViewModel() {
        // Only the easy list is checked. While it has entries, none of the three lists is touched,
        // so building another view model adds no repeats.
        if (AppState.easyTwisters.isEmpty()) {
            AppState.easyTwisters.addAll(Arrays.asList(
                    "Red lorry, yellow lorry.",
                    "Six slippery snails slid slowly seaward.",
                    "Fresh fried fish.",
                    "Good blood, bad blood."));
            AppState.mediumTwisters.addAll(Arrays.asList(
                    "She sells seashells by the seashore.",
                    "How can a clam cram in a clean cream can?",
                    "I scream, you scream, we all scream for ice cream."));
            AppState.hardTwisters.addAll(Arrays.asList(
                    "Peter Piper picked a peck of pickled peppers.",
                    "The sixth sick sheik's sixth sheep's sick.",
                    "Pad kid poured curd pulled cod."));
        }
    }
}
