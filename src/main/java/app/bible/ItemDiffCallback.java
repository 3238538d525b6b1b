/*
 * Tells RecyclerView's DiffUtil, for one item type chosen by kind, whether two list entries are
 * the same item and whether their shown content changed. Kind 0 handles Verse and kind 3 handles
 * Heading; kinds 1, 2, 4 and any other value handle SearchHit by id. Items must match the kind, or
 * the casts throw ClassCastException.
 */
package app.bible;

import androidx.recyclerview.widget.DiffUtil;

import bible.Heading;
import bible.SearchHit;
import bible.Verse;

import java.util.Objects;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Fixed per instance. SearchResultAdapter creates one instance for each kind from 0 to 5.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                Verse oldVerse = (Verse) oldItem;
                Verse newVerse = (Verse) newItem;
                return oldVerse.id == newVerse.id;
            case 1:
                SearchHit oldBook = (SearchHit) oldItem;
                SearchHit newBook = (SearchHit) newItem;
                return oldBook.id == newBook.id;
            case 2:
                SearchHit oldChapter = (SearchHit) oldItem;
                SearchHit newChapter = (SearchHit) newItem;
                return oldChapter.id == newChapter.id;
            case 3:
                Heading oldHeading = (Heading) oldItem;
                Heading newHeading = (Heading) newItem;
                // Headings are compared by title alone. Objects.equals makes two null titles count
                // as the same heading instead of throwing.
                return Objects.equals(oldHeading.title, newHeading.title);
            case 4:
                SearchHit oldNote = (SearchHit) oldItem;
                SearchHit newNote = (SearchHit) newItem;
                return oldNote.id == newNote.id;
            default:
                SearchHit oldResult = (SearchHit) oldItem;
                SearchHit newResult = (SearchHit) newItem;
                return oldResult.id == newResult.id;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (this.kind) {
            case 0:
                // The content check defers to each class's equals. Where that is not overridden it
                // falls back to reference identity, so an equal but newly created object would
                // count as changed and be rebound.
                return ((Verse) oldItem).equals((Verse) newItem);
            case 1:
                return ((SearchHit) oldItem).equals((SearchHit) newItem);
            case 2:
                return ((SearchHit) oldItem).equals((SearchHit) newItem);
            case 3:
                return ((Heading) oldItem).equals((Heading) newItem);
            case 4:
                return ((SearchHit) oldItem).equals((SearchHit) newItem);
            default:
                return ((SearchHit) oldItem).equals((SearchHit) newItem);
        }
    }
}
