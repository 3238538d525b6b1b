/*
 * Drives MainActivity on Robolectric through its screens using the test asset: book list, chapter
 * list, chapter with heading, single verse, and search. Every action is followed by idle, which
 * drains the main looper, where the stub ads and posted work run, and then measures and lays out
 * the list so that its rows exist as child views. Rows are read by child index, so the assertions
 * rely on every row of the small sample fitting on screen.
 */
package app.bible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bible.SearchHit;
import bible.Verse;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import handlers.ItemHandler;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView list;
    /**
     * Counted in the media info provider, which runs once for each sound's data source.
     */
    private int soundsPlayed;

    @Before
    public void setUp() {
        BibleHelper.interstitialAd = null;
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            soundsPlayed++;
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        // setup runs create, start and resume, so the book list is already set.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        // As raw MeasureSpec values these carry the UNSPECIFIED mode; laying out 4000 pixels tall
        // lets every row of the sample become a child view.
        list.measure(480, 4000);
        list.layout(0, 0, 480, 4000);
    }

    private String text(int row, int id) {
        // The child index matches the list position only while the list is unscrolled and every
        // row is laid out.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private void tap(int row) {
        list.getChildAt(row).performClick();
        idle();
    }

    private void openJohanaChapter3() {
        // The second book row is Johana, and its second chapter row is chapter 3.
        tap(1);
        tap(1);
    }

    @Test
    public void showsTheBooks() {
        // The asset holds two books, so there are exactly two rows.
        assertEquals(2, list.getChildCount());
        assertEquals("Chakruok | Genesis", text(0, R.id.book_text));
        assertEquals("Johana | John", text(1, R.id.book_text));
    }

    @Test
    public void aBookShowsItsChaptersAndBackShowsTheBooks() {
        tap(1);
        assertEquals(2, list.getChildCount());
        assertEquals("Chapter", text(0, R.id.chapter_label));
        assertEquals("1.", text(0, R.id.chapter_number));
        // Johana lists chapters 1 and 3 only, because firstVerses lists just the chapters that
        // appear in the asset.
        assertEquals("3.", text(1, R.id.chapter_number));
        // The first back goes from the chapters to the books; the second, on the book list,
        // finishes the activity.
        activity.onBackPressed();
        idle();
        assertEquals("Johana | John", text(1, R.id.book_text));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aChapterShowsItsHeadingAndVerses() {
        openJohanaChapter3();
        // The heading plus the two verses of Johana 3.
        assertEquals(3, list.getChildCount());
        assertEquals("Johana 3", ((TextView) list.getChildAt(0)).getText().toString());
        // A chapter's verse card cites the book by number, not by name.
        assertEquals("50 3:16", text(1, R.id.card_reference));
        assertEquals("Hera en ndiko mar ranyisi abich. (sample)", text(1, R.id.card_text));
        assertEquals("Sample line six, not Bible text.", text(2, R.id.card_sub_text));
        // Tapping the heading goes back to Johana's chapter list.
        tap(0);
        assertEquals("3.", text(1, R.id.chapter_number));
    }

    @Test
    public void aVerseTapPlaysTheClickAndShowsTheVerseAlone() {
        openJohanaChapter3();
        tap(1);
        // No sound preference has been stored, so the click plays exactly once.
        assertEquals(1, soundsPlayed);
        assertEquals(1, list.getChildCount());
        assertTrue(text(0, R.id.result_text).endsWith("abich. (sample)\nJohana 3:16"));
        assertTrue(text(0, R.id.result_sub_text).endsWith("love, not Bible text.\nJohn 3:16"));
    }

    @Test
    public void searchHighlightsTheQueryAndOpensTheHitsChapter() throws InterruptedException {
        EditText field = activity.findViewById(R.id.search_field);
        // The upper-case query still finds the lower-case abich.
        field.setText("ABICH");
        idle();
        RecyclerView.Adapter<?> hits = list.getAdapter();
        assertEquals(1, list.getChildCount());
        // A hit card shows the book name and chapter, with the verse number in its sub text.
        assertEquals("Johana : 3", text(0, R.id.card_reference));
        assertEquals("16", text(0, R.id.card_sub_text));
        Spanned shown = (Spanned) ((TextView) list.getChildAt(0).findViewById(R.id.card_text)).getText();
        ForegroundColorSpan[] spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals(shown.toString().indexOf("abich"), shown.getSpanStart(spans[0]));
        // The highlight covers exactly the five characters of abich.
        assertEquals(shown.toString().indexOf("abich") + 5, shown.getSpanEnd(spans[0]));

        // A later list is diffed on a background thread before it reaches the same adapter.
        field.setText("ndiko");
        // Polls up to 200 times, 10 ms apart, about 2 s in all, until the six hits for ndiko reach
        // the adapter; each pass also drains the looper so the diff result is applied.
        for (int i = 0; i < 200 && hits.getItemCount() != 6; i++) {
            Thread.sleep(10);
            idle();
        }
        // The adapter from the first query is still the one shown.
        assertSame(hits, list.getAdapter());
        assertEquals(6, list.getChildCount());
        assertEquals("Chakruok : 1", text(0, R.id.card_reference));
        // The hit kept from the last query is highlighted for the new one.
        shown = (Spanned) ((TextView) list.getChildAt(4).findViewById(R.id.card_text)).getText();
        spans = shown.getSpans(0, shown.length(), ForegroundColorSpan.class);
        assertEquals(shown.toString().indexOf("ndiko"), shown.getSpanStart(spans[0]));
        // Tapping the first hit opens its chapter, headed Chakruok 1.
        tap(0);
        assertEquals("Chakruok 1", ((TextView) list.getChildAt(0)).getText().toString());

        field.setText("");
        idle();
        // Emptying the field returns to the book list.
        assertEquals("Chakruok | Genesis", text(0, R.id.book_text));

        // A note hit whose plain text lacks the query is shown without a highlight.
        SearchResultAdapter notes = new SearchResultAdapter((ItemHandler) item -> { }, 'c');
        notes.submitList(Collections.singletonList(new SearchHit((Verse) BibleHelper.verseList.get(1))));
        BibleHelper.searchQuery = "<i>";
        // Set directly on the list, bypassing search, so the query can be one that only matches
        // markup.
        list.setAdapter(notes);
        idle();
        assertEquals("Ndiko mar ranyisi ariyo, ok en Muma. (sample)", text(0, R.id.card_text));
    }

    @Test
    public void openingAChapterShowsTheInterstitialAndClearsItOnceDismissed() {
        // The first interstitial arrived during setUp's idle.
        InterstitialAd first = BibleHelper.interstitialAd;
        assertNotNull(first);
        tap(1);
        // Clicked without idle, so the looper can be stepped one task at a time to see the order
        // of the posted dismissal and load.
        list.getChildAt(1).performClick();
        // The shown ad's dismissal, posted before the next ad's load, clears it first.
        for (int i = 0; i < 100 && BibleHelper.interstitialAd == first; i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNull(BibleHelper.interstitialAd);
        idle();
        InterstitialAd next = BibleHelper.interstitialAd;
        // The load that showChapter starts after showing delivers a new ad object.
        assertNotSame(first, next);

        // Back from a chapter goes to the books; opening Johana 3 again shows the held ad and
        // replaces it once more.
        activity.onBackPressed();
        idle();
        openJohanaChapter3();
        assertNotNull(BibleHelper.interstitialAd);
        assertNotSame(next, BibleHelper.interstitialAd);
    }
}
