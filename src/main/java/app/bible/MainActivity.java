/*
 * Builds the whole screen on one RecyclerView by swapping its adapter: showBooks, showChapters,
 * showChapter and showVerse each fill a new SearchResultAdapter from BibleHelper.verseList, and
 * each row tap moves on to the next screen. The verses are read once from the bible.tsv asset into
 * BibleHelper's static state, which also holds the book list, the search hits, the current query
 * and the ads. Every change in the search field reruns search, which reuses one adapter until the
 * field is emptied. onBackPressed recognises the book list by the kind of the adapter being shown.
 */
package app.bible;

import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bible.ChapterItemAction;
import bible.Heading;
import bible.SearchHit;
import bible.Verse;
import callbacks.ItemAction;
import handlers.ItemHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The launcher: a search field above one list that shows the books, a book's chapters, a chapter,
 * a single verse or the search hits.
 */
public class MainActivity extends FragmentActivity {
    /**
     * The only list on screen; its current adapter is also the record of which screen is shown,
     * which onBackPressed reads.
     */
    private RecyclerView list;
    /** The note rows of the search hits; it stays while the search field holds text. */
    private SearchResultAdapter searchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // BibleHelper.textSize is static, so each create sets it back to 18.
        BibleHelper.textSize = 18;
        // Both ad loads start before anything is shown, so an interstitial can already be held
        // when the first chapter is opened.
        BibleHelper.loadInterstitialAd(this);
        BibleHelper.loadRewardedAd(this);
        // verseList is static and outlives this activity, and readBible only appends, so reading
        // again on a recreated activity would add every verse a second time.
        if (BibleHelper.verseList.isEmpty()) {
            readBible();
        }
        list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        ((EditText) findViewById(R.id.search_field)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, clearing included, and always searches the whole text again.
                search(s.toString());
            }
        });
        showBooks();
    }

    /** Reads assets/bible.tsv: book, chapter, verse, Luo text, English text; the id is the line number. */
    private void readBible() {
        // Each line must hold five tab-separated fields. split drops trailing empty fields, so a
        // line with an empty English text has only four fields and fields[4] throws
        // ArrayIndexOutOfBoundsException; a non-numeric book, chapter or verse throws
        // NumberFormatException. Neither is caught here, unlike IOException.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("bible.tsv"), StandardCharsets.UTF_8))) {
            String line;
            // id counts every line read, starting at 1, so the third line of the file gets id 3.
            for (int id = 1; (line = reader.readLine()) != null; id++) {
                String[] fields = line.split("\t");
                BibleHelper.verseList.add(new Verse(id, Integer.parseInt(fields[0]), Integer.parseInt(fields[1]),
                        Integer.parseInt(fields[2]), fields[3], fields[4]));
            }
        } catch (IOException e) {
            // The app has nothing to show without the text, so a read failure stops the activity's
            // creation.
            throw new IllegalStateException("Cannot read bible.tsv", e);
        }
    }

    /** The first verse of each book (book 0) or of each chapter of the given book. */
    private static List<SearchHit> firstVerses(int book) {
        // Relies on verseList being ordered by book and then chapter. Example with verses (1,1,1),
        // (1,1,2), (50,1,1), (50,3,16): book 0 keeps (1,1,1) and (50,1,1) because only a change of
        // book counts; book 50 keeps (50,1,1) and (50,3,16) because a change of chapter also
        // counts. A book whose verses were not contiguous would be listed twice.
        List<SearchHit> hits = new ArrayList<>();
        Verse last = null;
        for (Object item : BibleHelper.verseList) {
            Verse verse = (Verse) item;
            boolean starts = last == null || last.book != verse.book || (book != 0 && last.chapter != verse.chapter);
            if (starts && (book == 0 || verse.book == book)) {
                hits.add(new SearchHit(verse));
            }
            last = verse;
        }
        return hits;
    }

    private void showBooks() {
        // bookList is refilled on every visit, so its contents always match the current verseList.
        BibleHelper.bookList.clear();
        BibleHelper.bookList.addAll(firstVerses(0));
        // The cast to ItemAction selects this constructor overload; the test shows that back on
        // this screen finishes the activity, which onBackPressed does only for kind 1.
        SearchResultAdapter adapter = new SearchResultAdapter((ItemAction) item -> showChapters(((SearchHit) item).book));
        // The copy keeps the adapter's list apart from BibleHelper.bookList, which the next
        // showBooks clears.
        adapter.submitList(new ArrayList<>(BibleHelper.bookList));
        list.setAdapter(adapter);
    }

    private void showChapters(int book) {
        // The ChapterItemAction cast selects the chapter-row overload; a tap opens the tapped
        // row's book and chapter.
        SearchResultAdapter adapter = new SearchResultAdapter((ChapterItemAction) item -> {
            SearchHit hit = (SearchHit) item;
            showChapter(hit.book, hit.chapter);
        });
        // No copy is needed here, because firstVerses builds a new list on each call.
        adapter.submitList(firstVerses(book));
        list.setAdapter(adapter);
    }

    private void showChapter(int book, int chapter) {
        // Shows the held interstitial and then asks for the next one. FullScreenCallback nulls the
        // static field itself, not a particular ad, so the order in which the dismissal and the
        // new load arrive decides what the field holds afterwards.
        BibleHelper.showInterstitialAd(this);
        BibleHelper.loadInterstitialAd(this);
        // The heading row goes back to this book's chapter list when tapped; the byte argument
        // picks the heading overload.
        SearchResultAdapter heading = new SearchResultAdapter((ItemHandler) item -> showChapters(book), (byte) 0);
        // A single row titled with the Luo book name and the chapter, for example Johana 3.
        heading.submitList(Collections.singletonList(new Heading(BibleHelper.bookNameLuo(book) + " " + chapter)));
        List<Verse> verses = new ArrayList<>();
        // A linear scan over every verse, which keeps the file's verse order.
        for (Object item : BibleHelper.verseList) {
            Verse verse = (Verse) item;
            if (verse.book == book && verse.chapter == chapter) {
                verses.add(verse);
            }
        }
        SearchResultAdapter verseAdapter = new SearchResultAdapter((ItemHandler) item -> showVerse((Verse) item));
        verseAdapter.submitList(verses);
        // Heading first, then the verses. Each part keeps its own list, which ItemClickListener
        // indexes by the position within that part.
        list.setAdapter(new ConcatAdapter(heading, verseAdapter));
    }

    private void showVerse(Verse verse) {
        // The click sound goes through BibleHelper.playSound, which the tests show respects the
        // enableSound preference.
        BibleHelper.playSound(R.raw.click, this);
        SearchResultAdapter adapter = new SearchResultAdapter();
        adapter.submitList(Collections.singletonList(new SearchHit(verse)));
        list.setAdapter(adapter);
    }

    private void search(String query) {
        // An empty query drops the reused adapter, so the next search builds a fresh one, and
        // returns to the books.
        if (query.isEmpty()) {
            searchAdapter = null;
            showBooks();
            return;
        }
        // Stored statically for binding: the hit rows' highlight follows this value, as the test
        // that sets it directly shows.
        BibleHelper.searchQuery = query;
        BibleHelper.resultList.clear();
        // Both sides are lower-cased in the default locale, so the query ABICH matches the text
        // abich.
        String lowerQuery = query.toLowerCase(Locale.getDefault());
        for (Object item : BibleHelper.verseList) {
            Verse verse = (Verse) item;
            // Only the Luo text is searched, never englishText, and only after Html.fromHtml has
            // removed the markup, so a query such as <i> does not match the tags.
            if (Html.fromHtml(verse.text).toString().toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                BibleHelper.resultList.add(new SearchHit(verse));
            }
        }
        // Reused across keystrokes, so each new hit list is diffed against the last one and does
        // not replace the list.
        if (searchAdapter == null) {
            searchAdapter = new SearchResultAdapter((ItemHandler) item -> {
                SearchHit hit = (SearchHit) item;
                showChapter(hit.book, hit.chapter);
            }, 'c');
        }
        // Kept hits compare equal, so they are rebound to highlight the new query.
        searchAdapter.submitList(new ArrayList<>(BibleHelper.resultList), searchAdapter::notifyDataSetChanged);
        // Setting the same adapter again would throw away and rebuild every row; the check keeps
        // the shown rows in place while the user types.
        if (list.getAdapter() != searchAdapter) {
            list.setAdapter(searchAdapter);
        }
    }

    /** Back shows the book list; on the book list it leaves the app. */
    @Override
    public void onBackPressed() {
        // A chapter screen shows a ConcatAdapter, which is no SearchResultAdapter, so back from a
        // chapter also lands on the books, as back from the hits does while the search text stays
        // in the field.
        RecyclerView.Adapter<?> shown = list.getAdapter();
        if (shown instanceof SearchResultAdapter && ((SearchResultAdapter) shown).kind == 1) {
            super.onBackPressed();
        } else {
            showBooks();
        }
    }
}
