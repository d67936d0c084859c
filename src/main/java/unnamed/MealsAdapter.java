/*
 * Expandable menu adapter in which each section row holds a LinearLayout of meals. Whenever a
 * section is bound open, that layout is rebuilt with one inflated row per meal. The open state
 * lives on the section model, so it survives recycling; tapping the section name flips it and
 * rebinds that position.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.MealModel;
import com.cyridex.yemendirectory.models.MealSectionModel;

import java.util.ArrayList;

/**
 * A place's menu: one row per section; tapping a section opens or closes the list of its meals
 * (name and description).
 */
public class MealsAdapter extends RecyclerView.Adapter<MealsAdapter.SectionHolder> {
    public final Activity activity;
    public final ArrayList<MealSectionModel> sections;

    public MealsAdapter(Activity activity, ArrayList<MealSectionModel> sections) {
        this.activity = activity;
        this.sections = sections;
    }

    @Override
    public SectionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionHolder(LayoutInflater.from(activity).inflate(R.layout.item_meal_section, parent, false));
    }

    @Override
    public void onBindViewHolder(SectionHolder holder, int position) {
        MealSectionModel section = sections.get(position);
        holder.nameText.setText(section.getName());
        // Cleared on every bind so that a recycled holder drops another section's meals and
        // reopening does not duplicate rows.
        holder.mealsLayout.removeAllViews();
        holder.mealsLayout.setVisibility(section.isOpen() ? View.VISIBLE : View.GONE);
        // A section with no meal list opens onto an empty area.
        if (section.isOpen() && section.getMealsArrayList() != null) {
            for (MealModel meal : section.getMealsArrayList()) {
                View row = LayoutInflater.from(activity).inflate(R.layout.item_meal, holder.mealsLayout, false);
                ((TextView) row.findViewById(R.id.item_meal_name_text)).setText(meal.getName());
                TextView descriptionText = row.findViewById(R.id.item_meal_description_text);
                descriptionText.setText(meal.getDescription());
                // A null or empty description is hidden, so the row shows the name alone.
                descriptionText.setVisibility(meal.getDescription() == null || meal.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
                holder.mealsLayout.addView(row);
            }
        }
        holder.nameText.setOnClickListener(v -> {
            // notifyItemChanged runs onBindViewHolder again for this position, which rebuilds the
            // row open or closed.
            section.setOpen(!section.isOpen());
            notifyItemChanged(position);
        });
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public static class SectionHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final LinearLayout mealsLayout;

        public SectionHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.item_meal_section_name_text);
            mealsLayout = view.findViewById(R.id.item_meal_section_meals_layout);
        }
    }
}
