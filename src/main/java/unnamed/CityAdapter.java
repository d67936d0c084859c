/*
 * Binds the caller's CityModel list to the rows of a CityPickerSheet. The list is kept by
 * reference, so changes to it show only after the caller notifies the adapter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.CityModel;

import java.util.ArrayList;

/**
 * The rows of the city picker; the selected city is checked, and a tap hands the city to the
 * picker's listener and closes the picker.
 */
public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityHolder> {

    public final HostActivity activity;
    public final CityPickerSheet sheet;
    public final PickerListener listener;
    public final ArrayList<CityModel> cities;

    public CityAdapter(HostActivity activity, CityPickerSheet sheet, PickerListener listener, ArrayList<CityModel> cities) {
        this.activity = activity;
        this.sheet = sheet;
        this.listener = listener;
        this.cities = cities;
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityHolder(LayoutInflater.from(activity).inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int position) {
        // The click lambda captures this row's city, and rebinding a recycled row sets a new one.
        CityModel city = cities.get(position);
        holder.nameText.setText(city.getName());
        // INVISIBLE rather than GONE keeps the check icon's space in unselected rows.
        holder.checkImage.setVisibility(city.isSelected() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            // The listener hears the city before the sheet closes; it is called without a null
            // check, so it must be set.
            listener.onItemSelected(city);
            sheet.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public static class CityHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final ImageView checkImage;

        public CityHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.item_city_name_text);
            checkImage = itemView.findViewById(R.id.item_city_check_image);
        }
    }
}
