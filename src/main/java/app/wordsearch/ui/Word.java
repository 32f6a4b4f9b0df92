/*
 * Holds one hidden word: its text, start row and column, direction, an index, and a Context used
 * to look up resources. Words sort with a Collator for the language value. They can be written to
 * and rebuilt from a Parcel. The context is not parcelled, so restored words have none.
 */
package app.wordsearch.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import c.d.b.b.f0.h;

import com.gediminas.spintowin.realcash.R;

import java.text.Collator;
import java.util.Locale;

public class Word implements Parcelable, Comparable
{
	public String text;
	public int row;
	public int column;
	public Direction direction;
	public int index;
	public Context context;
	
	/**
	 * Fields are read in the order writeToParcel writes them; context stays null.
	 */
	public Word(Parcel in)
	{
		this.text = in.readString();
		this.row = in.readInt();
		this.column = in.readInt();
		this.direction = Direction.valueOf(in.readString());
		this.index = in.readInt();
	}

	public Word(String text, int row, int column, Direction direction,Context context)
	{
		this.text = text;
		this.row = row;
		this.column = column;
		this.direction = direction;
		this.context = context;
	}
	
	// sort alphabetically
	public int compareTo(Object compObj) {
		Word compWord = (Word)compObj;

		Locale selectedLocale;
		// Any failure here, including the null context of a Word read from a Parcel, falls back to
		// English.
		try {
			String lang = h.a(context, context.getResources().getString(R.string.pref_key_language), "en");
			selectedLocale = new Locale(lang);
		}
		catch (Exception e)
		{
			selectedLocale = Locale.ENGLISH;
		}

		Collator collator = Collator.getInstance(selectedLocale);
		return collator.compare(text.toLowerCase(selectedLocale), compWord.text.toLowerCase(selectedLocale));
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (Word.class != obj.getClass())
			return false;
		Word other = (Word) obj;
		// A word equals its reverse, e.g. "TAR" and "RAT".
		String otherReverse = new StringBuilder(other.text).reverse().toString();
		if (text.equals(otherReverse))
		{
			return true;
		}
		// Without a context (a Word read from a Parcel) the setting reads as its default, false.
		boolean allowSubstring = context != null && h.a(context, context.getResources().getString(R.string.pref_allow_substring), false);
		// With the setting off, a word also equals any word that contains it or its reverse, or
		// lies inside it, e.g. "CAT" equals "CATS" and "TACO".
		if (!allowSubstring)
		{
			if (text.indexOf(other.text) > -1)
			{
				return true;
			}
			if (other.text.indexOf(text) > -1)
			{
				return true;
			}
			else if (text.indexOf(otherReverse) > -1)
			{
				return true;
			}
			String textReverse = new StringBuilder(text).reverse().toString();
			if (other.text.indexOf(textReverse) > -1)
			{
				return true;
			}
		}
		// Otherwise equality needs the same column, direction, row and text; index is not
		// compared.
		if (column != other.column)
		{
			return false;
		}
		if (direction != other.direction)
		{
			return false;
		}
		if (row != other.row)
		{
			return false;
		}
		if (text == null)
		{
			if (other.text != null)
			{
				return false;
			}
		}
		else if (!text.equals(other.text))
		{
			return false;
		}
		return true;
	}

	@Override
	public int hashCode()
	{
		// A constant hash puts every word in one bucket, so hash sets fall back to equals, whose
		// reverse and substring matches no field hash could follow.
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags)
	{
		out.writeString(this.text);
		out.writeInt(this.row);
		out.writeInt(this.column);
		// The direction is stored by enum name and read back with valueOf, so renaming a constant
		// breaks restoring saved words.
		out.writeString(this.direction.name());
		out.writeInt(this.index);
	}

	public static final Parcelable.Creator<Word> CREATOR
			= new Parcelable.Creator<Word>()
		{
			public Word createFromParcel(Parcel in)
			{
				return new Word(in);
			}

			public Word[] newArray(int size)
			{
				return new Word[size];
			}
		};
}
