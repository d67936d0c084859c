/*
 * Binds the caller's CurrencyModel list, held by reference, to rows with a flag image, a name and
 * sell and buy values. There is one view type and no click handling.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.CurrencyModel;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

/**
 * The rates of one city: each row shows the currency's (or gold's) icon and name with its sell and
 * buy prices.
 */
public class CurrenciesAdapter extends RecyclerView.Adapter<CurrenciesAdapter.CurrencyHolder> {
    public final ArrayList<CurrencyModel> currencies;

    public CurrenciesAdapter(ArrayList<CurrencyModel> currencies) {
        this.currencies = currencies;
    }

    @Override
    public CurrencyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context lets the adapter work without an activity reference.
        return new CurrencyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_currency, parent, false));
    }

    @Override
    public void onBindViewHolder(CurrencyHolder holder, int position) {
        CurrencyModel currency = currencies.get(position);
        holder.nameText.setText(currency.getName());
        holder.sellText.setText(currency.getSell());
        holder.buyText.setText(currency.getBuy());
        // A null or empty flag URL makes no image request.
        if (currency.getFlagUrl() != null && !currency.getFlagUrl().isEmpty()) {
            RequestCreator request = Picasso.get().load(currency.getFlagUrl());
            // Picasso's centerCrop needs a target size, given here as default_spacing_x4 for both
            // sides.
            request.resizeDimen(R.dimen.default_spacing_x4, R.dimen.default_spacing_x4);
            request.centerCrop();
            // into loads asynchronously and replaces any pending request for this ImageView, so a
            // late download cannot land in a recycled row.
            request.into(holder.flagImage);
        }
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    public static class CurrencyHolder extends RecyclerView.ViewHolder {
        public final ImageView flagImage;
        public final TextView nameText, sellText, buyText;

        public CurrencyHolder(View view) {
            super(view);
            flagImage = view.findViewById(R.id.item_currency_flag_image);
            nameText = view.findViewById(R.id.item_currency_name_text);
            sellText = view.findViewById(R.id.item_currency_sell_text);
            buyText = view.findViewById(R.id.item_currency_buy_text);
        }
    }
}
