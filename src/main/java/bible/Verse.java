/*
 * An immutable verse value compared field by field: equals and hashCode cover all six fields, and
 * equal objects must also have exactly the same class.
 */
package bible;

import java.util.Objects;

/** One verse of the Bible text: its Luo text (may hold HTML) and its English text. */
public class Verse {
    /**
     * readBible numbers verses by their line in bible.tsv, starting at 1.
     */
    public final int id;
    public final int book;
    public final int chapter;
    public final int verseNumber;
    public final String text;
    public final String englishText;

    public Verse(int id, int book, int chapter, int verseNumber, String text, String englishText) {
        this.id = id;
        this.book = book;
        this.chapter = chapter;
        this.verseNumber = verseNumber;
        this.text = text;
        this.englishText = englishText;
    }

    @Override
    public boolean equals(Object other) {
        // getClass rather than instanceof keeps equals symmetric: a Verse and a SearchHit with
        // identical fields are unequal both ways.
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Verse verse = (Verse) other;
        return id == verse.id && book == verse.book && chapter == verse.chapter && verseNumber == verse.verseNumber
                && Objects.equals(text, verse.text) && Objects.equals(englishText, verse.englishText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, book, chapter, verseNumber, text, englishText);
    }
}
