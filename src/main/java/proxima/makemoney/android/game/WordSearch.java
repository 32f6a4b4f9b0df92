/*
 * Builds the word search screen. On a first start it reads every word from the database, lets the
 * grid place up to WORD_COUNT of them and lists those placed; on recreation it rebuilds grid, list
 * and solved set from the saved bundle. The grid reports found words through onWordFound, which
 * marks them solved in the adapter.
 */
package proxima.makemoney.android.game;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.ListView;

import app.wordsearch.db.DatabaseHelper;
import app.wordsearch.ui.Word;
import app.wordsearch.ui.WordAdapter;
import app.wordsearch.ui.WordListState;

import b.b.k.k;

import com.gediminas.spintowin.realcash.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The word search screen: the letter grid above the list of the words hidden in it. */
public class WordSearch extends k implements WSLayout.OnWordFoundListener {
    public static final int WORD_COUNT = 8;

    public WSLayout grid;
    public ListView wordList;
    public WordAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.word_search);
        grid = findViewById(R.id.grid);
        wordList = findViewById(R.id.word_list);
        grid.wordListener = this;

        ArrayList<Word> words;
        if (savedInstanceState == null) {
            List<String> texts = new ArrayList<String>();
            DatabaseHelper helper = new DatabaseHelper(this);
            Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT word FROM words", null);
            while (cursor.moveToNext()) {
                texts.add(cursor.getString(0));
            }
            cursor.close();
            helper.close();
            // Shuffling varies which words are placed, since placeWords takes texts in list order
            // until WORD_COUNT fit.
            Collections.shuffle(texts);
            words = new ArrayList<Word>(grid.placeWords(texts, WORD_COUNT));
            // Sorted with Word's own ordering, which WordTest shows depends on the language
            // setting.
            Collections.sort(words);
        } else {
            // The string holds SIZE*SIZE letters row after row, as onSaveInstanceState writes
            // them; row r is characters r*10 to r*10+10, so row 2 is 20 to 30.
            String letters = savedInstanceState.getString("letters");
            for (int r = 0; r < WSLayout.SIZE; r++) {
                grid.letters[r] = letters.substring(r * WSLayout.SIZE, (r + 1) * WSLayout.SIZE).toCharArray();
            }
            words = savedInstanceState.getParcelableArrayList("words");
        }
        adapter = new WordAdapter(this, words);
        if (savedInstanceState != null) {
            // Replaces the adapter's solved set with the one restored from the parcel.
            adapter.solvedWords = ((WordListState) savedInstanceState.getParcelable("solved")).words;
        }
        wordList.setAdapter(adapter);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        StringBuilder letters = new StringBuilder();
        for (char[] line : grid.letters) {
            letters.append(line);
        }
        outState.putString("letters", letters.toString());
        outState.putParcelableArrayList("words", new ArrayList<Word>(adapter.words));
        WordListState solved = new WordListState();
        solved.words.addAll(adapter.solvedWords);
        outState.putParcelable("solved", solved);
    }

    /** Marks the listed word of the same length that the found one equals, forwards or reversed. */
    @Override
    public void onWordFound(Word word) {
        for (Word listed : adapter.words) {
            // The length check matters because Word.equals can take words of different lengths,
            // such as CAT and CATS, as equal.
            if (listed.text.length() == word.text.length() && listed.equals(word)) {
                adapter.solvedWords.add(listed);
                adapter.notifyDataSetChanged();
                // Only the first matching listed word is marked.
                return;
            }
        }
    }
}
