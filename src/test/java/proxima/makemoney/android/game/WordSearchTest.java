/*
 * Launches WordSearch under Robolectric and drives its grid with synthetic touches at cell
 * centres. It checks the starting word list, that a full drag either way solves a word and a
 * partial one does not, how drag picks a direction and trims at the edge, and that recreation
 * restores grid, list and solved set.
 */
package proxima.makemoney.android.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.widget.TextView;

import app.wordsearch.db.DatabaseHelper;
import app.wordsearch.ui.Direction;
import app.wordsearch.ui.Word;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WordSearchTest {
    private ActivityController<WordSearch> controller;
    private WordSearch activity;

    @Before
    public void launch() {
        controller = Robolectric.buildActivity(WordSearch.class).setup();
        activity = controller.get();
    }

    /**
     * Unit steps from Direction's degrees with y down: cos and sin rounded, so 45 gives 1 and 1,
     * 90 gives 0 and 1, 180 gives -1 and 0.
     */
    private static int dx(Direction direction) {
        return (int) Math.round(Math.cos(Math.toRadians(direction.degrees)));
    }

    private static int dy(Direction direction) {
        return (int) Math.round(Math.sin(Math.toRadians(direction.degrees)));
    }

    /**
     * Each event lands on the centre of the cell, so WSLayout's cellAt maps it back to exactly
     * that row and column.
     */
    private void touch(int action, int row, int column) {
        float cell = activity.grid.getWidth() / (float) WSLayout.SIZE;
        activity.grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, (column + 0.5f) * cell, (row + 0.5f) * cell, 0));
    }

    /** Drags over the first cells of the word, from its last selected cell back when reversed. */
    private void drag(Word word, int length, boolean reversed) {
        // The cell length - 1 steps along the word: a word at row 2, column 3 whose direction has
        // degrees 135 and length 4 ends at row 5, column 0.
        int endRow = word.row + dy(word.direction) * (length - 1), endColumn = word.column + dx(word.direction) * (length - 1);
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_MOVE, reversed ? endRow : word.row, reversed ? endColumn : word.column);
        touch(MotionEvent.ACTION_MOVE, reversed ? word.row : endRow, reversed ? word.column : endColumn);
        touch(MotionEvent.ACTION_UP, 0, 0);
    }

    private boolean struckThrough(int position) {
        // Builds a fresh row view for the position and reads its strike-through flag, the only
        // mark of a solved word checked here.
        TextView view = (TextView) activity.adapter.getView(position, null, activity.wordList);
        return (view.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0;
    }

    @Test
    public void opensWithEightSortedDatabaseWordsHiddenInTheGrid() {
        List<String> database = new ArrayList<String>();
        DatabaseHelper helper = new DatabaseHelper(activity);
        // Reads the word table on its own to compare with what the screen chose.
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT word FROM words", null);
        while (cursor.moveToNext()) {
            database.add(cursor.getString(0));
        }
        cursor.close();
        helper.close();

        List<Word> words = activity.adapter.words;
        assertEquals(WordSearch.WORD_COUNT, words.size());
        assertEquals(activity.adapter, activity.wordList.getAdapter());
        for (int i = 0; i < words.size(); i++) {
            Word word = words.get(i);
            assertTrue(word.text, database.contains(word.text));
            // Strictly ascending by String.compareTo, so no text repeats.
            assertTrue(i == 0 || words.get(i - 1).text.compareTo(word.text) < 0);
            // findWord reads selectedLength cells, so it is set to the word's length before
            // reading the grid back.
            activity.grid.selectedLength = word.text.length();
            assertEquals(word.text, activity.grid.findWord(word.direction, word.row, word.column).text);
        }
    }

    @Test
    public void dragOverAWordEitherWayStrikesItThroughAndOverPartOfOneMarksNothing() {
        List<Word> words = activity.adapter.words;
        drag(words.get(0), words.get(0).text.length(), false);
        drag(words.get(1), words.get(1).text.length(), true);
        // One letter short: only two words end up solved and the third row stays plain.
        drag(words.get(2), words.get(2).text.length() - 1, false);

        assertEquals(2, activity.adapter.solvedWords.size());
        assertTrue(struckThrough(0));
        assertTrue(struckThrough(1));
        assertTrue(!struckThrough(2));
    }

    @Test
    public void dragTakesTheNearestDirectionKeptInsideTheGrid() {
        for (Direction direction : Direction.values()) {
            // From row 5, column 5, three cells in any direction ends between 2 and 8, inside the
            // grid, so the length is 3 + 1 = 4.
            touch(MotionEvent.ACTION_MOVE, 5, 5);
            touch(MotionEvent.ACTION_MOVE, 5 + 3 * dy(direction), 5 + 3 * dx(direction));
            assertEquals(direction, activity.grid.selectedDirection);
            assertEquals(4, activity.grid.selectedLength);
            touch(MotionEvent.ACTION_UP, 0, 0);
        }
        // From row 1, column 5 towards row 9, column 9 is nearest to south-east, which leaves the
        // grid after column 9.
        touch(MotionEvent.ACTION_MOVE, 1, 5);
        touch(MotionEvent.ACTION_MOVE, 9, 9);
        assertEquals(Direction.SOUTH_EAST, activity.grid.selectedDirection);
        // dx 4, dy 8 gives 8 steps; column 5 + 8 is outside, so steps drops to 4 and the length is
        // 4 + 1.
        assertEquals(5, activity.grid.selectedLength);
        touch(MotionEvent.ACTION_MOVE, 1, 5);
        // Back on the start cell the offsets are 0, so direction is null and the length is 1.
        assertNull(activity.grid.selectedDirection);
    }

    @Test
    public void recreationKeepsGridListAndSolvedWords() {
        Word solved = activity.adapter.words.get(3);
        drag(solved, solved.text.length(), false);
        // Keeps the old activity's array; the recreated one builds its own from the bundle, so the
        // comparison is by content.
        char[][] letters = activity.grid.letters;
        List<Word> words = activity.adapter.words;

        controller.recreate();
        WordSearch recreated = controller.get();

        assertNotSame(activity, recreated);
        assertArrayEquals(letters, recreated.grid.letters);
        assertEquals(words.size(), recreated.adapter.words.size());
        for (int i = 0; i < words.size(); i++) {
            Word word = words.get(i), kept = recreated.adapter.words.get(i);
            // Compared by text and position rather than equals, since Word.equals ignores position
            // unless allow_substring is set.
            assertEquals(word.text + word.row + word.column + word.direction, kept.text + kept.row + kept.column + kept.direction);
        }
        assertEquals(1, recreated.adapter.solvedWords.size());
        assertEquals(solved.text, recreated.adapter.solvedWords.iterator().next().text);
    }
}
