/*
 * Plain JUnit tests of ItemDiffCallback for each constructor kind: verses and hits count as the
 * same item by id but as the same contents only when every field matches, and headings compare by
 * title. The two fixture verses differ only in their Luo text, which separates identity from
 * content.
 */
package app.bible;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bible.Heading;
import bible.SearchHit;
import bible.Verse;

import org.junit.Test;

public class ItemDiffCallbackTest {
    private final Verse verse = new Verse(7, 50, 3, 16, "Hera", "Love");
    /**
     * Same id and reference, one extra character in the Luo text.
     */
    private final Verse sameIdOtherText = new Verse(7, 50, 3, 16, "Hera!", "Love");

    @Test
    public void versesAndHitsAreTheSameItemByIdAndTheSameContentsByValue() {
        ItemDiffCallback verses = new ItemDiffCallback(0);
        assertTrue(verses.areItemsTheSame(verse, sameIdOtherText));
        assertFalse(verses.areContentsTheSame(verse, sameIdOtherText));
        assertTrue(verses.areContentsTheSame(verse, new Verse(7, 50, 3, 16, "Hera", "Love")));
        // A different id alone makes the items differ, even with identical text.
        assertFalse(verses.areItemsTheSame(verse, new Verse(8, 50, 3, 16, "Hera", "Love")));
        for (int kind : new int[] {1, 2, 4, 5}) {
            ItemDiffCallback hits = new ItemDiffCallback(kind);
            // Wrapping in SearchHit gives the same outcomes, since each hit copies the verse's id
            // and text.
            assertTrue(hits.areItemsTheSame(new SearchHit(verse), new SearchHit(sameIdOtherText)));
            assertFalse(hits.areContentsTheSame(new SearchHit(verse), new SearchHit(sameIdOtherText)));
            assertTrue(hits.areContentsTheSame(new SearchHit(verse), new SearchHit(verse)));
        }
    }

    @Test
    public void headingsCompareByTitle() {
        ItemDiffCallback headings = new ItemDiffCallback(3);
        // Headings have no id, so the title serves for both identity and contents.
        assertTrue(headings.areItemsTheSame(new Heading("Johana 3"), new Heading("Johana 3")));
        assertTrue(headings.areContentsTheSame(new Heading("Johana 3"), new Heading("Johana 3")));
        assertFalse(headings.areItemsTheSame(new Heading("Johana 3"), new Heading("Johana 4")));
    }
}
