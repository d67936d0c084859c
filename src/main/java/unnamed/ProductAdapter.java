/*
 * Binds a list of ProductModel into item_product rows, inflated from the parent's context. Each
 * bind sets the title and shows the description only when it is non-empty. It shows and loads the
 * picture only when an image URL exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.ProductModel;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * A place's products: picture, title and description.
 */
public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {
    public final ArrayList<ProductModel> products;

    public ProductAdapter(ArrayList<ProductModel> products) {
        this.products = products;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product, parent, false));
    }

    @Override
    public void onBindViewHolder(ProductHolder holder, int position) {
        ProductModel product = products.get(position);
        holder.titleText.setText(product.getTitle());
        holder.descriptionText.setText(product.getDescription());
        // Visibility is set on every bind because holders are recycled; a null description and an
        // empty one both hide the view.
        holder.descriptionText.setVisibility(product.getDescription() == null || product.getDescription().isEmpty() ? View.GONE : View.VISIBLE);
        holder.picImage.setVisibility(product.getImageUrl() == null || product.getImageUrl().isEmpty() ? View.GONE : View.VISIBLE);
        if (product.getImageUrl() != null && !product.getImageUrl().isEmpty()) {
            // fit() waits until the ImageView is measured, then scales the image to its size, and
            // centerCrop trims the overflow.
            Picasso.get().load(product.getImageUrl()).fit().centerCrop().into(holder.picImage);
        }
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked, so the constructor needs a non-null list.
        return products.size();
    }

    /**
     * Holds the three views, found once for each inflated row.
     */
    public static class ProductHolder extends RecyclerView.ViewHolder {
        public final ImageView picImage;
        public final TextView titleText, descriptionText;

        public ProductHolder(View view) {
            super(view);
            picImage = view.findViewById(R.id.item_product_pic_image);
            titleText = view.findViewById(R.id.item_product_title_text);
            descriptionText = view.findViewById(R.id.item_product_description_text);
        }
    }
}
