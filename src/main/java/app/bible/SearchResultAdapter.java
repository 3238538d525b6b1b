/*
 * Backs a RecyclerView list whose row type is fixed when the adapter is constructed: verse (kind
 * 0), book (1), chapter (2), heading (3), note with query highlighting (4), or bilingual result
 * (5). The constructor picks the kind, the matching ItemDiffCallback that ListAdapter uses for
 * diffing, and the click source. onCreateViewHolder inflates that kind's layout, checks its
 * required child views and attaches an ItemClickListener. onBindViewHolder then fills the views
 * from the item at a position, reading typeface, textSize and searchQuery from BibleHelper at bind
 * time.
 */
package app.bible;

import bible.ChapterItemAction;
import bible.DefaultItemAction;
import bible.Heading;
import bible.ItemClickListener;
import bible.SearchHit;
import bible.Verse;
import callbacks.ItemAction;
import databinding.CardItemBinding;
import databinding.TextItemBinding;
import handlers.ItemHandler;
import views.BindingHolder;
import views.LayoutBinding;

import android.graphics.Color;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.Locale;

public final class SearchResultAdapter extends ListAdapter {
    /**
     * One diff callback per kind, shared by every adapter of that kind. Each callback's index
     * matches the kind its constructor sets.
     */
    public static final ItemDiffCallback verseDiff = new ItemDiffCallback(0);
    public static final ItemDiffCallback bookDiff = new ItemDiffCallback(1);
    public static final ItemDiffCallback chapterDiff = new ItemDiffCallback(2);
    public static final ItemDiffCallback headingDiff = new ItemDiffCallback(3);
    public static final ItemDiffCallback noteDiff = new ItemDiffCallback(4);
    public static final ItemDiffCallback defaultDiff = new ItemDiffCallback(5);
    /**
     * Selects the row type in both onCreateViewHolder and onBindViewHolder. viewType is ignored,
     * so one adapter never mixes row types.
     */
    public final int kind;
    /**
     * Passed to each ItemClickListener through the adapter. The no-argument constructor supplies
     * DefaultItemAction.INSTANCE.
     */
    public final ItemAction source;

    /**
     * Kind 5: bilingual result rows.
     */
    public SearchResultAdapter() {
        super(defaultDiff);
        this.kind = 5;
        this.source = DefaultItemAction.INSTANCE;
    }

    /**
     * Kind 0. ItemHandler is assignable to the ItemAction field, so a single argument of static
     * type ItemHandler resolves to this more specific overload rather than to the ItemAction one.
     */
    public SearchResultAdapter(ItemHandler source) {
        super(verseDiff);
        this.kind = 0;

        this.source = source;
    }

    /**
     * Kind 1, picked when the argument's static type is ItemAction itself.
     */
    public SearchResultAdapter(ItemAction source) {
        super(bookDiff);
        this.kind = 1;

        this.source = source;
    }

    /**
     * Kind 2, picked when the argument's static type is ChapterItemAction.
     */
    public SearchResultAdapter(ChapterItemAction source) {
        super(chapterDiff);
        this.kind = 2;

        this.source = source;
    }

    /**
     * Kind 3. The byte parameter is never read; it only gives this overload a signature distinct
     * from the other ItemHandler constructors.
     */
    public SearchResultAdapter(ItemHandler source, byte b) {
        super(headingDiff);
        this.kind = 3;

        this.source = source;
    }

    /**
     * Kind 4. The char parameter is never read and only selects this overload, as the byte does
     * for headings.
     */
    public SearchResultAdapter(ItemHandler source, char c) {
        super(noteDiff);
        this.kind = 4;

        this.source = source;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder was made by this adapter's onCreateViewHolder with the same kind, so each
        // cast matches; getItem returns the entry at position in the current list.
        switch (this.kind) {
            case 0:
                VerseViewHolder verseViewHolder = (VerseViewHolder) holder;
                Verse verse = (Verse) getItem(position);
                CardItemBinding verseBinding = verseViewHolder.binding;
                TextView verseTextView = verseBinding.textView;
                String verseText = verse.text;
                verseTextView.setText(verseText);
                TextView englishTextView = verseBinding.subTextView;
                String englishText = verse.englishText;
                englishTextView.setText(englishText);
                verseTextView.setText(Html.fromHtml(verseText));
                verseTextView.setTypeface(BibleHelper.typeface);
                // The view ends with the HTML-parsed text, so tags in verse.text render as
                // formatting instead of appearing literally.
                verseTextView.setText(Html.fromHtml(verseText));
                englishTextView.setText(englishText);
                // The reference is book, space, chapter, colon and verse number, so chapter 3 and
                // verse 16 give verse.book followed by " 3:16".
                StringBuilder verseReference = new StringBuilder();
                verseReference.append(verse.book);
                verseReference.append(" ");
                verseReference.append(verse.chapter);
                verseReference.append(":");
                verseReference.append(verse.verseNumber);
                verseBinding.referenceView.setText(verseReference.toString());
                return;
            case 1:
                HighlightViewHolder highlightViewHolder = (HighlightViewHolder) holder;
                SearchHit bookHit = (SearchHit) getItem(position);
                TextView bookTextView = highlightViewHolder.binding.textView;
                // setTextSize(float) reads its value as scaled pixels, so BibleHelper.textSize is
                // taken in sp.
                bookTextView.setTextSize(BibleHelper.textSize);
                bookTextView.setTypeface(BibleHelper.typeface);
                int book = bookHit.book;
                StringBuilder bookTitle = new StringBuilder();
                // The title joins both names with " | ", so book 2 shows "Wuok | Exodus".
                bookTitle.append(BibleHelper.bookNameLuo(book));
                bookTitle.append(" | ");
                bookTitle.append(BibleHelper.bookNameEnglish(book));
                bookTextView.setText(bookTitle.toString());
                return;
            case 2:
                VerseNumberViewHolder verseNumberViewHolder = (VerseNumberViewHolder) holder;
                SearchHit chapterHit = (SearchHit) getItem(position);
                // number shows the chapter with a trailing dot, so chapter 5 reads "5."; label
                // gets a fixed string resource.
                BindingHolder chapterBinding = verseNumberViewHolder.binding;
                chapterBinding.number.setText(chapterHit.chapter + ".");
                chapterBinding.label.setText(2131951682);
                return;
            case 3:
                TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
                titleViewHolder.binding.textView.setText(((Heading) getItem(position)).title);
                return;
            case 4:
                NoteViewHolder noteViewHolder = (NoteViewHolder) holder;
                SearchHit noteHit = (SearchHit) getItem(position);
                CardItemBinding noteBinding = noteViewHolder.binding;
                // subTextView shows only the verse number. The reference line carries the Luo book
                // name and the chapter, so book 47, chapter 5 gives "Mathayo : 5".
                noteBinding.subTextView.setText(String.valueOf(noteHit.verseNumber));
                StringBuilder noteReference = new StringBuilder();
                noteReference.append(BibleHelper.bookNameLuo(noteHit.book));
                noteReference.append(" : ");
                noteReference.append(noteHit.chapter);
                noteBinding.referenceView.setText(noteReference.toString());
                // Parsing the HTML and taking toString drops the markup, so the offsets found
                // below index the visible text.
                String plainText = Html.fromHtml(noteHit.text).toString();
                String query = BibleHelper.searchQuery;
                SpannableString spannableString = new SpannableString(plainText);
                // Text and query are lowercased with the same default locale, which makes the
                // match case-insensitive. Only the first occurrence, if any, gets the color span.
                String lowerText = plainText.toLowerCase(Locale.getDefault());
                String lowerQuery = query.toLowerCase(Locale.getDefault());
                int start = lowerText.indexOf(lowerQuery);
                if (start >= 0) {
                    // The span starts at the match and runs for the query's length. For text "In
                    // the beginning" and query "BEGIN", the match is at 7 and characters 7 to 12,
                    // "begin", turn red.
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, query.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // BufferType.SPANNABLE keeps the color span on the displayed text.
                noteBinding.textView.setText(spannableString, TextView.BufferType.SPANNABLE);
                return;
            default:
                VerseTextViewHolder verseTextViewHolder = (VerseTextViewHolder) holder;
                SearchHit resultHit = (SearchHit) getItem(position);
                LayoutBinding resultBinding = verseTextViewHolder.binding;
                TextView subTextView = resultBinding.subText;
                subTextView.setTypeface(BibleHelper.typeface);
                resultBinding.mainText.setTypeface(BibleHelper.typeface);
                int resultBook = resultHit.book;
                // Both lines follow the same pattern: verse text, newline, then book name and
                // chapter:verse. For book 1, chapter 1, verse 3, the English line ends in "Genesis
                // 1:3" and the main line in "Chakruok 1:3".
                StringBuilder englishLine = new StringBuilder();
                englishLine.append(resultHit.englishText);
                englishLine.append("\n");
                englishLine.append(BibleHelper.bookNameEnglish(resultBook));
                englishLine.append(" ");
                englishLine.append(resultHit.chapter);
                englishLine.append(":");
                englishLine.append(resultHit.verseNumber);
                subTextView.setText(englishLine.toString());
                StringBuilder luoLine = new StringBuilder();
                // append copies the parsed characters, and the builder's toString keeps none of
                // their spans, so mainText shows the verse with neither HTML markup nor
                // formatting.
                luoLine.append(Html.fromHtml(resultHit.text));
                luoLine.append("\n");
                luoLine.append(BibleHelper.bookNameLuo(resultBook));
                luoLine.append(" ");
                luoLine.append(resultHit.chapter);
                luoLine.append(":");
                luoLine.append(resultHit.verseNumber);
                resultBinding.mainText.setText(luoLine.toString());
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Each branch inflates with attachToRoot false, because RecyclerView attaches the row
        // itself, and then verifies the children its binding needs.
        switch (this.kind) {
            case 0:
                View verseView = LayoutInflater.from(viewGroup.getContext()).inflate(2131492895, viewGroup, false);
                // The id is set before each lookup. When one lookup fails, control falls through
                // to the error below with that id, so the first absent child is the one reported.
                int verseMissingId = 2131296587;
                CardView verseCard = (CardView) verseView;
                // The icon is looked up only to confirm the layout contains it; it is not passed
                // into the binding.
                ImageView verseIcon = ViewBindings.findChildViewById(verseView, verseMissingId);
                if (verseIcon != null) {
                    verseMissingId = 2131296902;
                    TextView verseReference = ViewBindings.findChildViewById(verseView, verseMissingId);
                    if (verseReference != null) {
                        verseMissingId = 2131296903;
                        TextView verseText = ViewBindings.findChildViewById(verseView, verseMissingId);
                        if (verseText != null) {
                            verseMissingId = 2131296904;
                            TextView verseSubText = ViewBindings.findChildViewById(verseView, verseMissingId);
                            if (verseSubText != null) {
                                CardItemBinding verseBinding = new CardItemBinding(verseCard, verseReference, verseText, verseSubText);
                                VerseViewHolder verseViewHolder = new VerseViewHolder(verseCard);
                                verseViewHolder.binding = verseBinding;
                                // Click code 2 tells ItemClickListener which row type was tapped;
                                // each kind passes its own code, from 2 to 7.
                                verseViewHolder.itemView.setOnClickListener(new ItemClickListener(2, verseViewHolder, this));
                                return verseViewHolder;
                            }
                        }
                    }
                }
                // getResourceName turns the missing id into its resource name for the message. The
                // NullPointerException stops the row from being created with an incomplete
                // binding.
                String verseMissingName = verseView.getResources().getResourceName(verseMissingId);
                StringBuilder verseError = new StringBuilder();
                verseError.append("Missing required view with ID: ");
                verseError.append(verseMissingName);
                throw new NullPointerException(verseError.toString());
            case 1:
                View bookView = LayoutInflater.from(viewGroup.getContext()).inflate(2131492896, viewGroup, false);
                int bookMissingId = 2131296576;
                ImageView bookIcon = ViewBindings.findChildViewById(bookView, bookMissingId);
                if (bookIcon != null) {
                    bookMissingId = 2131296690;
                    // The label is only checked for presence; the binding keeps just the text view
                    // and the root layout.
                    TextView bookLabel = ViewBindings.findChildViewById(bookView, bookMissingId);
                    if (bookLabel != null) {
                        bookMissingId = 2131296873;
                        TextView bookText = ViewBindings.findChildViewById(bookView, bookMissingId);
                        if (bookText != null) {
                            RelativeLayout bookLayout = (RelativeLayout) bookView;
                            TextItemBinding bookBinding = new TextItemBinding(bookText, bookLayout);
                            HighlightViewHolder highlightViewHolder = new HighlightViewHolder(bookLayout);
                            highlightViewHolder.binding = bookBinding;
                            highlightViewHolder.itemView.setOnClickListener(new ItemClickListener(3, highlightViewHolder, this));
                            return highlightViewHolder;
                        }
                    }
                }
                String bookMissingName = bookView.getResources().getResourceName(bookMissingId);
                StringBuilder bookError = new StringBuilder();
                bookError.append("Missing required view with ID: ");
                bookError.append(bookMissingName);
                throw new NullPointerException(bookError.toString());
            case 2:
                View chapterView = LayoutInflater.from(viewGroup.getContext()).inflate(2131492900, viewGroup, false);
                int chapterMissingId = 2131296449;
                TextView chapterLabel = ViewBindings.findChildViewById(chapterView, chapterMissingId);
                if (chapterLabel != null) {
                    chapterMissingId = 2131296697;
                    TextView chapterNumber = ViewBindings.findChildViewById(chapterView, chapterMissingId);
                    if (chapterNumber != null) {
                        LinearLayout chapterLayout = (LinearLayout) chapterView;
                        // BindingHolder(0) is filled field by field; kind 2 binding later writes
                        // the chapter number and label into these two fields.
                        BindingHolder chapterBinding = new BindingHolder(0);
                        chapterBinding.label = chapterLabel;
                        chapterBinding.number = chapterNumber;
                        VerseNumberViewHolder verseNumberViewHolder = new VerseNumberViewHolder(chapterLayout);
                        verseNumberViewHolder.binding = chapterBinding;
                        verseNumberViewHolder.itemView.setOnClickListener(new ItemClickListener(4, verseNumberViewHolder, this));
                        return verseNumberViewHolder;
                    }
                }
                String chapterMissingName = chapterView.getResources().getResourceName(chapterMissingId);
                StringBuilder chapterError = new StringBuilder();
                chapterError.append("Missing required view with ID: ");
                chapterError.append(chapterMissingName);
                throw new NullPointerException(chapterError.toString());
            case 3:
                View headingView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493003, viewGroup, false);
                // The heading layout's root is the TextView itself, so it is passed as both the
                // text view and the root of the binding.
                if (headingView != null) {
                    TextView headingText = (TextView) headingView;
                    TextItemBinding headingBinding = new TextItemBinding(headingText, headingText);
                    TitleViewHolder titleViewHolder = new TitleViewHolder(headingText);
                    titleViewHolder.binding = headingBinding;
                    titleViewHolder.itemView.setOnClickListener(new ItemClickListener(5, titleViewHolder, this));
                    return titleViewHolder;
                }
                throw new NullPointerException("rootView");
            case 4:
                // Kind 4 inflates its own layout but checks the same four child ids as kind 0 and
                // builds the same CardItemBinding, so both layouts must define those ids.
                View noteView = LayoutInflater.from(viewGroup.getContext()).inflate(2131493009, viewGroup, false);
                int noteMissingId = 2131296587;
                CardView noteCard = (CardView) noteView;
                ImageView noteIcon = ViewBindings.findChildViewById(noteView, noteMissingId);
                if (noteIcon != null) {
                    noteMissingId = 2131296902;
                    TextView noteReference = ViewBindings.findChildViewById(noteView, noteMissingId);
                    if (noteReference != null) {
                        noteMissingId = 2131296903;
                        TextView noteText = ViewBindings.findChildViewById(noteView, noteMissingId);
                        if (noteText != null) {
                            noteMissingId = 2131296904;
                            TextView noteSubText = ViewBindings.findChildViewById(noteView, noteMissingId);
                            if (noteSubText != null) {
                                CardItemBinding noteBinding = new CardItemBinding(noteCard, noteReference, noteText, noteSubText);
                                NoteViewHolder noteViewHolder = new NoteViewHolder(noteCard);
                                noteViewHolder.binding = noteBinding;
                                noteViewHolder.itemView.setOnClickListener(new ItemClickListener(6, noteViewHolder, this));
                                return noteViewHolder;
                            }
                        }
                    }
                }
                String noteMissingName = noteView.getResources().getResourceName(noteMissingId);
                StringBuilder noteError = new StringBuilder();
                noteError.append("Missing required view with ID: ");
                noteError.append(noteMissingName);
                throw new NullPointerException(noteError.toString());
            default:
                // Result rows need only the main and sub text views, which become LayoutBinding's
                // two text fields, with the layout as root.
                View resultView = LayoutInflater.from(viewGroup.getContext()).inflate(2131492917, viewGroup, false);
                int resultMissingId = 2131296481;
                TextView resultMainText = ViewBindings.findChildViewById(resultView, resultMissingId);
                if (resultMainText != null) {
                    resultMissingId = 2131296910;
                    TextView resultSubText = ViewBindings.findChildViewById(resultView, resultMissingId);
                    if (resultSubText != null) {
                        RelativeLayout resultLayout = (RelativeLayout) resultView;
                        LayoutBinding resultBinding = new LayoutBinding(resultLayout, resultMainText, resultSubText);
                        VerseTextViewHolder verseTextViewHolder = new VerseTextViewHolder(resultLayout);
                        verseTextViewHolder.binding = resultBinding;
                        verseTextViewHolder.itemView.setOnClickListener(new ItemClickListener(7, verseTextViewHolder, this));
                        return verseTextViewHolder;
                    }
                }
                String resultMissingName = resultView.getResources().getResourceName(resultMissingId);
                StringBuilder resultError = new StringBuilder();
                resultError.append("Missing required view with ID: ");
                resultError.append(resultMissingName);
                throw new NullPointerException(resultError.toString());
        }
    }
}
