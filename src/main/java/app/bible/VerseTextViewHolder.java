/*
 * A row holder whose LayoutBinding field stays null until it is assigned after construction.
 */
package app.bible;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import views.LayoutBinding;

public final class VerseTextViewHolder extends RecyclerView.ViewHolder {
    public LayoutBinding binding;

    public VerseTextViewHolder(View itemView) {
        super(itemView);
    }
}
