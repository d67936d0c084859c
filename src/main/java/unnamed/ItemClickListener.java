/*
 * One click handler serving several RecyclerView adapters: type picks the adapter class and item
 * class the stored objects are cast to, and which screen opens. Types 0 to 3 start an image
 * viewer, video player, search or management activity from the adapter's context, each with one
 * extra. Any other type treats the item as an ad and either opens its link through
 * AppUtils.openWebsite or starts a details, offers or contest screen from the adapter's activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.activities.DetailsActivity;
import com.cyridex.yemendirectory.activities.DetailsAdActivity;
import com.cyridex.yemendirectory.activities.DetailsContestActivity;
import com.cyridex.yemendirectory.activities.ImageViewerActivity;
import com.cyridex.yemendirectory.activities.ManagedActivity;
import com.cyridex.yemendirectory.activities.OffersActivity;
import com.cyridex.yemendirectory.activities.SearchActivity;
import com.cyridex.yemendirectory.activities.VideoPlayerActivity;
import com.cyridex.yemendirectory.models.AdModel;
import com.cyridex.yemendirectory.models.HistoryModel;
import com.cyridex.yemendirectory.models.ImageModel;
import com.cyridex.yemendirectory.models.PlaceModel;

public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    /**
     * Selects the branch in onClick. The adapter and item must be of the classes that branch casts
     * to, or the click throws ClassCastException.
     */
    public final int type;

    public ItemClickListener(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MediaAdapter mediaAdapter = (MediaAdapter) adapter;
                ImageModel media = (ImageModel) item;
                // A media item without a video id opens as an image. One with an id opens the
                // player with that id under video_id.
                if (media.getVideoId() == null) {
                    Intent viewerIntent = new Intent(mediaAdapter.context, ImageViewerActivity.class);
                    viewerIntent.putExtra("image", media.getImageUrl());
                    mediaAdapter.context.startActivity(viewerIntent);
                    break;
                } else {
                    Intent playerIntent = new Intent(mediaAdapter.context, VideoPlayerActivity.class);
                    playerIntent.putExtra("video_id", media.getVideoId());
                    mediaAdapter.context.startActivity(playerIntent);
                    break;
                }
            case 1:
                HistoryAdapter historyAdapter = (HistoryAdapter) adapter;
                HistoryModel history = (HistoryModel) item;
                Intent searchIntent = new Intent(historyAdapter.context, SearchActivity.class);
                searchIntent.putExtra("keyword", history.getKeyword());
                historyAdapter.context.startActivity(searchIntent);
                break;
            case 2:
                ImagesAdapter imagesAdapter = (ImagesAdapter) adapter;
                ImageModel image = (ImageModel) item;
                Intent imageIntent = new Intent(imagesAdapter.context, ImageViewerActivity.class);
                imageIntent.putExtra("image", image.getImageUrl());
                imagesAdapter.context.startActivity(imageIntent);
                break;
            case 3:
                ManagedPlacesAdapter placesAdapter = (ManagedPlacesAdapter) adapter;
                PlaceModel place = (PlaceModel) item;
                Intent managedIntent = new Intent(placesAdapter.context, ManagedActivity.class);
                // The whole PlaceModel is passed as an extra, so it must be Serializable or
                // Parcelable for putExtra to accept it.
                managedIntent.putExtra("model", place);
                placesAdapter.context.startActivity(managedIntent);
                break;
            default:
                // Ad branches start activities from the adapter's activity rather than from a
                // context.
                AdsAdapter adsAdapter = (AdsAdapter) adapter;
                AdModel ad = (AdModel) item;
                // The link is opened only when the type is 1 and a link is present. A type 1 ad
                // with no link falls into the chain below, matches none of its cases, and the
                // click does nothing.
                if (ad.getType() != 1 || ad.getLinkUrl() == null) {
                    Intent adIntent = null;
                    // Types 2 and 4 need a place model to supply the id. For example, a type 4 ad
                    // with a place opens OffersActivity with that place's id, while a type 4 ad
                    // without one leaves adIntent null.
                    if (ad.getType() == 2 && ad.getPlaceModel() != null) {
                        adIntent = new Intent(adsAdapter.activity, DetailsActivity.class);
                        adIntent.putExtra("place_id", ad.getPlaceModel().getId());
                    } else if (ad.getType() == 3) {
                        adIntent = new Intent(adsAdapter.activity, DetailsAdActivity.class);
                        adIntent.putExtra("ads_id", ad.getId());
                        adIntent.putExtra("ads_title", ad.getTitle());
                    } else if (ad.getType() == 4 && ad.getPlaceModel() != null) {
                        adIntent = new Intent(adsAdapter.activity, OffersActivity.class);
                        adIntent.putExtra("place_id", ad.getPlaceModel().getId());
                    } else if (ad.getType() == 5) {
                        adIntent = new Intent(adsAdapter.activity, DetailsContestActivity.class);
                        adIntent.putExtra("ads_id", ad.getId());
                        adIntent.putExtra("ads_title", ad.getTitle());
                    }
                    // Types outside 1 to 5, and place-based ads without a place, leave adIntent
                    // null, so nothing starts.
                    if (adIntent != null) {
                        adsAdapter.activity.startActivity(adIntent);
                        break;
                    }
                } else {
                    AppUtils.openWebsite(adsAdapter.activity, ad.getLinkUrl());
                    break;
                }
                break;
        }
    }
}
