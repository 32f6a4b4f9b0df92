/*
 * Saves a set of words along with a view's state. The words are written after the parent state as
 * a Parcelable array and read back into a new HashSet.
 */
package app.wordsearch.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

public class WordListState extends View.BaseSavedState
{
	public Set<Word> words;

	private WordListState(Parcel in)
	{
		super(in);
		// Adding to a HashSet goes through Word.equals, so restored words that are reverses or
		// overlaps of each other collapse to one entry.
		this.words = new HashSet<Word>();
		for (Parcelable p : in.readParcelableArray(Word.class.getClassLoader()))
		{
			this.words.add((Word) p);
		}
	}

	public WordListState()
	{
		super(EMPTY_STATE);
		this.words = new HashSet<Word>();
	}
	
	/**
	 * This constructor leaves words null; it must be set before writeToParcel runs.
	 */
	public WordListState(Parcelable parcelable)
	{
		super(parcelable);
	}

	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		super.writeToParcel(out, flags);
		out.writeParcelableArray(this.words.toArray(new Word[0]), flags);
	}

	public static final Parcelable.Creator<WordListState> CREATOR
			= new Parcelable.Creator<WordListState>()
	{
		public WordListState createFromParcel(Parcel in)
		{
			return new WordListState(in);
		}

		public WordListState[] newArray(int size)
		{
			return new WordListState[size];
		}
	};
}
