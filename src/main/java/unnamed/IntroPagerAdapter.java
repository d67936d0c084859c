/*
 * Supplies the intro pages from three parallel resource arrays, one page per index. Each page
 * inflates item_intro_page and fills its picture, title and description by position.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.IntroActivity;

/**
 * The intro's pages: a picture, a title and a description each.
 */
public class IntroPagerAdapter extends RecyclerView.Adapter<IntroPagerAdapter.PageHolder> {
    /**
     * The three arrays are parallel. The page count comes from IMAGES, so TITLES and DESCRIPTIONS
     * must be at least as long, or binding a page throws.
     */
    public static final int[] IMAGES = {R.drawable.intro_page_1, R.drawable.intro_page_2, R.drawable.intro_page_3};
    public static final int[] TITLES = {R.string.intro_page_1_title, R.string.intro_page_2_title, R.string.intro_page_3_title};
    public static final int[] DESCRIPTIONS = {R.string.intro_page_1_description, R.string.intro_page_2_description,
            R.string.intro_page_3_description};
    public final IntroActivity activity;

    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PageHolder(LayoutInflater.from(activity).inflate(R.layout.item_intro_page, parent, false));
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        // The position indexes all three arrays; for example, position 1 shows the second picture,
        // title and description.
        holder.image.setImageResource(IMAGES[position]);
        holder.titleText.setText(TITLES[position]);
        holder.descriptionText.setText(DESCRIPTIONS[position]);
    }

    @Override
    public int getItemCount() {
        // Always 3 with the arrays as declared.
        return IMAGES.length;
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView titleText, descriptionText;

        /**
         * The views are looked up once per holder and reused on every bind.
         */
        public PageHolder(View view) {
            super(view);
            image = view.findViewById(R.id.item_intro_page_image);
            titleText = view.findViewById(R.id.item_intro_page_title_text);
            descriptionText = view.findViewById(R.id.item_intro_page_description_text);
        }
    }
}
