/*
 * A RecyclerView row holder whose TextItemBinding is assigned after construction, because the
 * constructor takes only the view.
 */
package app.bible;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import databinding.TextItemBinding;

public final class HighlightViewHolder extends RecyclerView.ViewHolder {
    public TextItemBinding binding;

    public HighlightViewHolder(View itemView) {
        super(itemView);
    }
}
