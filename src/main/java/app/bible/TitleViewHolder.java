/*
 * A row holder whose TextItemBinding field stays null until it is assigned after construction.
 */
package app.bible;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.TextItemBinding;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextItemBinding binding;

    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
