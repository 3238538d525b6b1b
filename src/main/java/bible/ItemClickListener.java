/*
 * Finds the holder's position at tap time, not at bind time, and passes the item at that position
 * in the adapter's current list to the adapter's source action.
 */
package bible;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bible.SearchResultAdapter;

/** Hands the tapped row's item to its adapter's source. */
public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    private final RecyclerView.ViewHolder holder;
    private final SearchResultAdapter adapter;

    public ItemClickListener(int kind, RecyclerView.ViewHolder holder, SearchResultAdapter adapter) {
        this.kind = kind;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position within this adapter, also when it is one part of a ConcatAdapter.
        int position = holder.getBindingAdapterPosition();
        // NO_POSITION comes when the row has been removed or the data has changed since it was
        // laid out; such a tap is dropped rather than indexing with -1.
        if (position != RecyclerView.NO_POSITION) {
            adapter.source.onItemClick(adapter.getCurrentList().get(position));
        }
    }
}
