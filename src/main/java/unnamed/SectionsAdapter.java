/*
 * Chooses a holder by the section's type number, so RecyclerView only recycles a holder into a
 * section of the same type. Types 2 and 3 get holders with their own inner list and adapter, type
 * 6 reads its numbers from directory, and every other type, including 1 and 7, uses a plain holder
 * whose vertical rows are rebuilt on each bind. directory must be set before a type 6 or type 7
 * section is bound; tapping a category row leads to openCategory.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.CategoriesActivity;
import com.cyridex.yemendirectory.activities.PlacesActivity;
import com.cyridex.yemendirectory.models.CategoryModel;
import com.cyridex.yemendirectory.models.DirectoryModel;
import com.cyridex.yemendirectory.models.LinkModel;
import com.cyridex.yemendirectory.models.SectionModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * The home tab's sections, by their type: 1 categories, 2 a row of ads, 3 places, 6 the visit and
 * online counters, 7 the links; other types show their title only.
 */
public class SectionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final HostActivity activity;
    /**
     * Set by the owner; null shows no sections.
     */
    public ArrayList<SectionModel> sections;
    /**
     * Source of the counters and the links; only type 6 and type 7 sections read it.
     */
    public DirectoryModel directory;

    public SectionsAdapter(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        // The type number itself is the view type, so an unknown type falls through to the plain
        // holder in onCreateViewHolder.
        return sections.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == 2) {
            // Ads and places share the recycler layout; only the holder and its inner adapter
            // differ.
            return new SectionAdsViewHolder(inflater.inflate(R.layout.item_section_recycler, parent, false), activity);
        } else if (viewType == 3) {
            return new SectionPlacesHolder(inflater.inflate(R.layout.item_section_recycler, parent, false), activity);
        } else if (viewType == 6) {
            return new CountersHolder(inflater.inflate(R.layout.item_section_counters, parent, false));
        }
        // Types 1 and 7 and every unlisted type.
        return new SectionHolder(inflater.inflate(R.layout.item_section, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SectionModel section = sections.get(position);
        if (holder instanceof SectionAdsViewHolder) {
            ((SectionAdsViewHolder) holder).bind(section);
        } else if (holder instanceof SectionPlacesHolder) {
            SectionPlacesHolder placesHolder = (SectionPlacesHolder) holder;
            placesHolder.titleText.setText(section.getTitle());
            // Cleared and refilled rather than replaced, because the inner adapter keeps its own
            // list; a null list from the section leaves it empty.
            placesHolder.placeAdapter.places.clear();
            if (section.getPlacesArrayList() != null) {
                placesHolder.placeAdapter.places.addAll(section.getPlacesArrayList());
            }
            placesHolder.placeAdapter.notifyDataSetChanged();
        } else if (holder instanceof CountersHolder) {
            CountersHolder counters = (CountersHolder) holder;
            // The counters come from directory, not from the section.
            counters.visitsText.setText(directory.getVisitsCounter());
            counters.onlineText.setText(directory.getOnlineCounter());
        } else {
            // Only plain holders reach here, since onCreateViewHolder made one for every other
            // type.
            bindSection((SectionHolder) holder, section);
        }
    }

    /** Titles and rows of a categories section, the links section, or a bare title. */
    public final void bindSection(SectionHolder holder, SectionModel section) {
        // A recycled holder still has the rows of its last section, so they are removed before new
        // ones are added.
        holder.listLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (section.getType() == 7) {
            // The links title comes from a string resource and the rows from directory; the
            // section's own title and lists are not used.
            holder.titleText.setText(R.string.main_links);
            if (directory.getLinksArrayList() != null) {
                for (LinkModel link : directory.getLinksArrayList()) {
                    View row = inflater.inflate(R.layout.item_section_row, holder.listLayout, false);
                    ((TextView) row.findViewById(R.id.item_section_row_title_text)).setText(link.getTitle());
                    // Each lambda captures its own link, so every row opens its own URL.
                    row.setOnClickListener(v -> AppUtils.openWebsite(activity, link.getUrl()));
                    holder.listLayout.addView(row);
                }
            }
            return;
        }
        holder.titleText.setText(section.getTitle());
        // Any type other than 1 and 7 ends here with only its title.
        if (section.getType() == 1 && section.getCategoriesArrayList() != null) {
            for (CategoryModel category : section.getCategoriesArrayList()) {
                View row = inflater.inflate(R.layout.item_section_row, holder.listLayout, false);
                ((TextView) row.findViewById(R.id.item_section_row_title_text)).setText(category.getTitle());
                ImageView icon = row.findViewById(R.id.item_section_row_icon_image);
                // A category without an icon URL makes no request; the row was freshly inflated,
                // so no older image is left in it.
                if (category.getIconUrl() != null) {
                    Picasso.get().load(category.getIconUrl()).into(icon);
                }
                row.setOnClickListener(v -> openCategory(category));
                holder.listLayout.addView(row);
            }
        }
    }

    /**
     * A category with subcategories, or the trailing "more" entry (id 0), opens the categories
     * screen; any other category opens its places.
     */
    public final void openCategory(CategoryModel category) {
        Intent intent;
        // Example: id 0 with no subcategories opens CategoriesActivity with no extras; id 12 with
        // subcategories passes them along with its id and title; id 12 without any opens
        // PlacesActivity.
        if (category.hasSubcategories() || category.getId() == 0) {
            intent = new Intent(activity, CategoriesActivity.class);
            if (category.hasSubcategories()) {
                intent.putExtra("array", category.getSubCategoriesArrayList());
                intent.putExtra("section_id", category.getId());
                intent.putExtra("section_title", category.getTitle());
            }
        } else {
            intent = new Intent(activity, PlacesActivity.class);
            intent.putExtra("section_id", category.getId());
            intent.putExtra("section_title", category.getTitle());
        }
        activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Null-safe because sections starts unset.
        return sections == null ? 0 : sections.size();
    }

    /**
     * Plain holder for types 1 and 7 and any other unlisted type; listLayout receives the rows
     * built in bindSection.
     */
    public static class SectionHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final LinearLayout listLayout;

        public SectionHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_section_title_text);
            listLayout = itemView.findViewById(R.id.item_section_list_layout);
        }
    }

    /**
     * Owns one vertical PlaceAdapter for its whole life; onBindViewHolder refills that adapter's
     * places.
     */
    public static class SectionPlacesHolder extends RecyclerView.ViewHolder {
        public final TextView titleText;
        public final RecyclerView placesRecycler;
        public final PlaceAdapter placeAdapter;

        public SectionPlacesHolder(View itemView, HostActivity activity) {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_section_title_text);
            placesRecycler = itemView.findViewById(R.id.item_section_recycler);
            placeAdapter = new PlaceAdapter(activity);
            placesRecycler.setLayoutManager(new LinearLayoutManager(activity));
            placesRecycler.setAdapter(placeAdapter);
        }
    }

    public static class CountersHolder extends RecyclerView.ViewHolder {
        public final TextView visitsText, onlineText;

        public CountersHolder(View itemView) {
            super(itemView);
            visitsText = itemView.findViewById(R.id.item_section_counters_visits_text);
            onlineText = itemView.findViewById(R.id.item_section_counters_online_text);
        }
    }
}
