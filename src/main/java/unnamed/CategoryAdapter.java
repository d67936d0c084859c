/*
 * Shows CategoryModel items in one of two layouts and routes taps either to a picker callback or
 * into deeper screens. The adapter shares the caller's list: the filter clears and refills it in
 * place, while allCategories keeps the complete set to filter from. Callers that reload data
 * refill their list and then call refresh, so later filtering starts from the new set.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.CategoriesActivity;
import com.cyridex.yemendirectory.activities.PlacesActivity;
import com.cyridex.yemendirectory.models.CategoryModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Sections and categories: icon and title, the selected one marked. Typing filters them by title
 * or key words. A picked one goes to the listener when there is one; otherwise a category with
 * sub-categories opens them, and one without opens its places.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryHolder> implements Filterable {
    /** The grid tile of the categories screen; any other type is a list row. */
    public static final int TYPE_GRID = 3;

    public final AppCompatActivity activity;
    /** The shown items: the caller's list, narrowed by the filter. */
    public final ArrayList<CategoryModel> categories;
    /** All items, as last refreshed from the caller's list. */
    public final ArrayList<CategoryModel> allCategories = new ArrayList<>();
    public final PickerListener listener;
    public final int type;

    /**
     * The categories screen's form: type picks the layout, and with no listener, taps open other
     * screens.
     */
    public CategoryAdapter(ArrayList<CategoryModel> categories, int type, CategoriesActivity activity) {
        this.categories = categories;
        this.type = type;
        this.activity = activity;
        this.listener = null;
        allCategories.addAll(categories);
    }

    /**
     * Picker form: rows always use the list layout, and every tap goes to the listener.
     */
    public CategoryAdapter(ArrayList<CategoryModel> categories, AppCompatActivity activity, PickerListener listener) {
        this.categories = categories;
        this.type = 0;
        this.activity = activity;
        this.listener = listener;
        allCategories.addAll(categories);
    }

    /** Takes the caller's refilled list as the full set and shows it. */
    public void refresh() {
        // Call this only while categories holds the complete set; after a narrowing filter it
        // would take the narrowed items as the full set.
        allCategories.clear();
        allCategories.addAll(categories);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        return new CategoryFilter();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the adapter's own type, so one adapter never mixes layouts.
        return type;
    }

    @Override
    public CategoryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_GRID ? R.layout.item_category_grid : R.layout.item_category;
        return new CategoryHolder(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(CategoryHolder holder, int position) {
        CategoryModel category = categories.get(position);
        holder.titleText.setText(category.getTitle());
        // Selected items are colored mainColor, all others textColor.
        holder.titleText.setTextColor(ContextCompat.getColor(activity, category.isSelected() ? R.color.mainColor : R.color.textColor));
        // A null or empty icon URL makes no Picasso request.
        if (category.getIconUrl() != null && !category.getIconUrl().isEmpty()) {
            Picasso.get().load(category.getIconUrl()).fit().into(holder.iconImage);
        }
        holder.itemView.setOnClickListener(v -> {
            // A listener takes precedence over both navigation paths.
            if (listener != null) {
                listener.onItemSelected(category);
            } else if (category.getSubCategoriesArrayList() != null && category.getSubCategoriesArrayList().size() > 0) {
                Intent intent = new Intent(activity, CategoriesActivity.class);
                intent.putExtra("section_id", category.getId());
                intent.putExtra("section_title", category.getTitle());
                // The sub-category list is sent as a Serializable extra, so its elements must be
                // serializable for the intent to be delivered.
                intent.putExtra("array", category.getSubCategoriesArrayList());
                activity.startActivity(intent);
            } else {
                // With no sub-categories (a null or empty list), the category's id and title open
                // its places.
                Intent intent = new Intent(activity, PlacesActivity.class);
                intent.putExtra("section_id", category.getId());
                intent.putExtra("section_title", category.getTitle());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /** Keeps the categories whose title or key words hold the typed text; empty text keeps all. */
    public class CategoryFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Example: "  Food " becomes "food", which matches the title "Fast Food"; null or
            // blank text keeps every item. Both sides are lowercased with Locale.ROOT, so matching
            // ignores case whatever the device language.
            String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
            ArrayList<CategoryModel> matches = new ArrayList<>();
            // Android runs this on a worker thread and publishResults on the main thread; matches
            // keep the order of allCategories.
            for (CategoryModel category : allCategories) {
                if (query.isEmpty() || contains(category.getTitle(), query) || contains(category.getKeywords(), query)) {
                    matches.add(category);
                }
            }
            FilterResults results = new FilterResults();
            results.values = matches;
            results.count = matches.size();
            return results;
        }

        @Override
        @SuppressWarnings("unchecked")
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The shared list is refilled in place, so the caller sees the filtered items too.
            categories.clear();
            categories.addAll((ArrayList<CategoryModel>) results.values);
            notifyDataSetChanged();
        }

        private boolean contains(String text, String query) {
            // A null title or null key words never match.
            return text != null && text.toLowerCase(Locale.ROOT).contains(query);
        }
    }

    public static class CategoryHolder extends RecyclerView.ViewHolder {
        public final ImageView iconImage;
        public final TextView titleText;

        public CategoryHolder(View view) {
            super(view);
            iconImage = view.findViewById(R.id.item_category_icon_image);
            titleText = view.findViewById(R.id.item_category_title_text);
        }
    }
}
