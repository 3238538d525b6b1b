/*
 * Copies every field of a verse. Verse.equals compares classes, so a hit never equals its source
 * verse.
 */
package bible;

/** A verse as a row of the book, chapter, search or single-verse lists. */
public class SearchHit extends Verse {
    public SearchHit(Verse verse) {
        super(verse.id, verse.book, verse.chapter, verse.verseNumber, verse.text, verse.englishText);
    }
}
