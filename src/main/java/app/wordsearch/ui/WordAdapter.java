/*
 * Feeds words to a list view, one word_item row each. Each word is shown lowercased with a capital
 * first letter in the locale read at construction. Words in solvedWords are drawn plain and struck
 * through, the rest bold. Membership goes through Word.equals, so a solved word also marks its
 * reverse and overlapping words. No row is enabled.
 */
package app.wordsearch.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import c.d.b.b.f0.h;

import com.gediminas.spintowin.realcash.R;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class WordAdapter extends BaseAdapter implements ListAdapter {
    public List<Word> words;
    public Set<Word> solvedWords;
    public Context context;

    public Locale locale;

    @Override
    public boolean areAllItemsEnabled()
    {
        return false;
    }

    @Override
    public boolean isEnabled(int position)
    {
        return false;
    }

    @Override
    public int getCount() {
        return words.size();
    }

    @Override
    public Object getItem(int position) {
        return words.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift if the list is reordered.
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        final View view;
        // A recycled row keeps its old typeface and paint flags, so both are set again below for
        // every position.
        if (convertView != null)
        {
            view = convertView;
        }
        else
        {
            LayoutInflater li = LayoutInflater.from(context);
            view = li.inflate(R.layout.word_item,null);
        }
        final Word word = words.get(position);
        TextView txtWord = view.findViewById(R.id.txt_word);
        // disable list view item focus
        view.setFocusable(false);

        // disable button focus
        txtWord.setFocusable(false);
        final String wordstring = word.text.toLowerCase(locale);
        // An empty word makes substring(0, 1) throw, so each word needs at least one character;
        // "APPLE" shows as "Apple".
        txtWord.setText(wordstring.substring(0, 1).toUpperCase(locale) + wordstring.substring(1));
        int flags;
        if (!solvedWords.contains(word))
        {
            txtWord.setTypeface(Typeface.DEFAULT_BOLD);
            // Clearing the strike flag undoes it on a row recycled from a solved word.
            flags = txtWord.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG;
        }
        else
        {
            txtWord.setTypeface(Typeface.DEFAULT);
            flags = txtWord.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG;
        }
        txtWord.setPaintFlags(flags);
        return view;
    }

    public WordAdapter(Context context, List<Word> words)
    {
        super();
        this.context = context;
        this.words = words;
        this.solvedWords = new HashSet<Word>();

        // The locale is fixed here; a changed language value takes effect only in a new adapter.
        String lang = h.a(this.context, this.context.getString(R.string.pref_key_language), "en");
        this.locale = new Locale(lang);
    }
}
