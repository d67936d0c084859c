/*
 * Binds the caller's HistoryModel list, held by reference, in two kinds of row chosen per
 * position: keyword rows for real items and a loading row for a null entry. The screen owns all
 * changes to the list, including deletes, and must notify the adapter after them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.HistoryActivity;
import com.cyridex.yemendirectory.models.HistoryModel;

import java.util.ArrayList;

/**
 * The search history rows: the keyword and its date, with a delete icon. A row opens a search for
 * its keyword; the delete icon hands the item to the screen. A null item is the loading footer of
 * the next page.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_KEYWORD = 0;
    public static final int TYPE_LOADING = 1;

    public final HistoryActivity context;
    public final ArrayList<HistoryModel> history;

    public HistoryAdapter(HistoryActivity context, ArrayList<HistoryModel> history) {
        this.context = context;
        this.history = history;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type follows the item, so a null entry gets the loading layout at any position.
        return history.get(position) == null ? TYPE_LOADING : TYPE_KEYWORD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_LOADING) {
            return new LoadingHolder(inflater.inflate(R.layout.item_history_loading, parent, false));
        }
        return new KeywordHolder(inflater.inflate(R.layout.item_history, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HistoryModel item = history.get(position);
        // Loading rows have nothing to bind; returning here also keeps the KeywordHolder cast
        // below from failing.
        if (item == null) {
            return;
        }
        KeywordHolder holder = (KeywordHolder) viewHolder;
        holder.keywordText.setText(item.getKeyword());
        holder.dateText.setText(item.getDate());
        // Both listeners are reset on every bind, so a recycled row always acts on the item now
        // shown in it.
        holder.itemView.setOnClickListener(new ItemClickListener(this, item, 1));
        // The screen decides how to delete; the adapter neither removes the item nor notifies.
        holder.deleteImage.setOnClickListener(view -> context.onDeleteItem(item));
    }

    @Override
    public int getItemCount() {
        return history.size();
    }

    public static class KeywordHolder extends RecyclerView.ViewHolder {
        public final TextView keywordText, dateText;
        public final ImageView deleteImage;

        public KeywordHolder(View view) {
            super(view);
            keywordText = view.findViewById(R.id.item_history_keyword_text);
            dateText = view.findViewById(R.id.item_history_date_text);
            deleteImage = view.findViewById(R.id.item_history_delete_image);
        }
    }

    /**
     * Holds only the inflated loading layout; nothing is bound to it.
     */
    public static class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
        }
    }
}
