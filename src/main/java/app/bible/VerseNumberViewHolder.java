/*
 * A row holder whose BindingHolder, and its views, are all assigned after construction.
 */
package app.bible;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import views.BindingHolder;

public final class VerseNumberViewHolder extends RecyclerView.ViewHolder {
    public BindingHolder binding;

    public VerseNumberViewHolder(View itemView) {
        super(itemView);
    }
}
