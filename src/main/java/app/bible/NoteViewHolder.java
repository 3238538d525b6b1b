/*
 * A row holder whose CardItemBinding field stays null until it is assigned after construction.
 */
package app.bible;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.CardItemBinding;

public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public CardItemBinding binding;

    public NoteViewHolder(View itemView) {
        super(itemView);
    }
}
