/*
 * Checks Word's equality, which ignores position and matches reversed or contained text until
 * allow_substring is set; its ordering under the language setting; and that WordListState survives
 * a Parcel round trip. Settings go into the application's default preferences and change how Words
 * made afterwards compare.
 */
package app.wordsearch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Parcel;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class WordTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * commit writes at once, so the very next comparison sees the value; any value that is not a
     * Boolean is cast to String.
     */
    private void setting(String key, Object value) {
        if (value instanceof Boolean) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, (Boolean) value).commit();
        } else {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, (String) value).commit();
        }
    }

    /**
     * Only text and row vary; column 2 and EAST are fixed.
     */
    private Word word(String text, int row) {
        return new Word(text, row, 2, Direction.EAST, context);
    }

    @Test
    public void equalityFollowsReverseAndTheSubstringSetting() {
        // TAC is CAT reversed and sits on another row, yet the two are equal.
        assertTrue(word("CAT", 0).equals(word("TAC", 5)));
        assertFalse(word("CAT", 0).equals(word("DOG", 0)));
        // Off by default: words that hold one another are the same, so a Set keeps one.
        assertTrue(word("CAT", 0).equals(word("CATS", 4)));
        // STAC reversed is CATS, which holds CAT, so containment is checked on the reversed text
        // too.
        assertTrue(word("STAC", 0).equals(word("CAT", 4)));
        assertEquals(1, new HashSet<Word>(Arrays.asList(word("CAT", 0), word("CATS", 4))).size());

        setting("allow_substring", true);
        assertFalse(word("CAT", 0).equals(word("CATS", 4)));
        // With the setting on, equal text on rows 0 and 4 differs, so position now counts.
        assertFalse(word("CAT", 0).equals(word("CAT", 4)));
        assertTrue(word("CAT", 4).equals(word("CAT", 4)));
    }

    @Test
    public void orderFollowsTheLanguageSetting() {
        List<Word> words = Arrays.asList(word("YARD", 0), word("jam", 1));
        words.sort(null);
        // jam before YARD shows the default order is not plain String.compareTo, where 'Y' (89)
        // comes before 'j' (106).
        assertEquals("jam", words.get(0).text);

        // In Lithuanian Y sorts before J.
        setting("language", "lt");
        words.sort(null);
        assertEquals("YARD", words.get(0).text);
    }

    @Test
    public void wordListStateSurvivesAParcelWithWordsThatHoldOneAnother() {
        // Turned on so CAT and CATS stay apart and the set holds three before writing.
        setting("allow_substring", true);
        WordListState state = new WordListState();
        state.words.addAll(Arrays.asList(word("CAT", 0), word("CATS", 4), new Word("DOG", 7, 9, Direction.NORTH_WEST, context)));
        assertEquals(3, state.words.size());

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel to read from the start.
        parcel.setDataPosition(0);
        Set<Word> restored = WordListState.CREATOR.createFromParcel(parcel).words;

        // Read back without a context, the setting reads as its default: CAT and CATS collapse.
        assertEquals(2, restored.size());
        assertTrue(restored.contains(new Word("DOG", 7, 9, Direction.NORTH_WEST, null)));
        for (Word word : restored) {
            if (word.text.equals("DOG")) {
                assertEquals(7, word.row);
                assertEquals(9, word.column);
                assertEquals(Direction.NORTH_WEST, word.direction);
            }
        }
    }
}
