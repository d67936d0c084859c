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

/**
 * One click listener shared by several adapters. type picks both the adapter class and the item
 * class, and a wrong pairing fails with ClassCastException.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter adapter;
    public final Object item;
    public final int type;

    public ItemClickListener(RecyclerView.Adapter adapter, Object item, int type) {
        this.type = type;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object item = this.item;
        RecyclerView.Adapter adapter = this.adapter;
        // Type 0 is media, 1 is history, 2 is image, and 3 is managed place. Any other value is
        // treated as an ad.
        switch (type) {
            case 0:
                MediaAdapter mediaAdapter = (MediaAdapter) adapter;
                ImageModel imageModel = (ImageModel) item;
                // getClass() serves here only to throw early if the adapter is null.
                mediaAdapter.getClass();
                // Items with a video id open the video player. All others open the image viewer
                // with the image URL.
                if (imageModel.getVideoId() == null) {
                    Intent intent = new Intent(mediaAdapter.context, (Class<?>) ImageViewerActivity.class);
                    intent.putExtra("image", imageModel.getImageUrl());
                    mediaAdapter.context.startActivity(intent);
                    break;
                } else {
                    Intent intent2 = new Intent(mediaAdapter.context, (Class<?>) VideoPlayerActivity.class);
                    intent2.putExtra("video_id", imageModel.getVideoId());
                    mediaAdapter.context.startActivity(intent2);
                    break;
                }
            case 1:
                HistoryAdapter historyAdapter = (HistoryAdapter) adapter;
                HistoryModel historyModel = (HistoryModel) item;
                historyAdapter.getClass();
                Intent intent3 = new Intent(historyAdapter.context, (Class<?>) SearchActivity.class);
                intent3.putExtra("keyword", historyModel.getKeyword());
                historyAdapter.context.startActivity(intent3);
                break;
            case 2:
                ImagesAdapter imageAdapter = (ImagesAdapter) adapter;
                ImageModel imageModel2 = (ImageModel) item;
                imageAdapter.getClass();
                Intent intent4 = new Intent(imageAdapter.context, (Class<?>) ImageViewerActivity.class);
                intent4.putExtra("image", imageModel2.getImageUrl());
                imageAdapter.context.startActivity(intent4);
                break;
            case 3:
                ManagedPlacesAdapter placesAdapter = (ManagedPlacesAdapter) adapter;
                PlaceModel placeModel = (PlaceModel) item;
                placesAdapter.getClass();
                Intent intent5 = new Intent(placesAdapter.context, (Class<?>) ManagedActivity.class);
                // The whole PlaceModel goes into the extra, so it has to stay Parcelable or
                // Serializable for putExtra to accept it.
                intent5.putExtra("model", placeModel);
                placesAdapter.context.startActivity(intent5);
                break;
            default:
                AdsAdapter adsAdapter = (AdsAdapter) adapter;
                AdModel adModel = (AdModel) item;
                adsAdapter.getClass();
                // Ad type 1 with a link opens the website. Type 1 without a link falls through and
                // opens nothing.
                if (adModel.getType() != 1 || adModel.getLinkUrl() == null) {
                    Intent intent6 = null;
                    // Types 2 and 4 need a place model and pass its id. Types 3 and 5 pass the ad
                    // id and title. Any other type, or a missing place, starts no activity.
                    if (adModel.getType() == 2 && adModel.getPlaceModel() != null) {
                        // Ad clicks start activities from adsAdapter.activity, not from a context
                        // field.
                        intent6 = new Intent(adsAdapter.activity, (Class<?>) DetailsActivity.class);
                        intent6.putExtra("place_id", adModel.getPlaceModel().getId());
                    } else if (adModel.getType() == 3) {
                        intent6 = new Intent(adsAdapter.activity, (Class<?>) DetailsAdActivity.class);
                        intent6.putExtra("ads_id", adModel.getId());
                        intent6.putExtra("ads_title", adModel.getTitle());
                    } else if (adModel.getType() == 4 && adModel.getPlaceModel() != null) {
                        intent6 = new Intent(adsAdapter.activity, (Class<?>) OffersActivity.class);
                        intent6.putExtra("place_id", adModel.getPlaceModel().getId());
                    } else if (adModel.getType() == 5) {
                        intent6 = new Intent(adsAdapter.activity, (Class<?>) DetailsContestActivity.class);
                        intent6.putExtra("ads_id", adModel.getId());
                        intent6.putExtra("ads_title", adModel.getTitle());
                    }
                    if (intent6 != null) {
                        adsAdapter.activity.startActivity(intent6);
                        break;
                    }
                } else {
                    AppUtils.openWebsite(adsAdapter.activity, adModel.getLinkUrl());
                    break;
                }
                // Reached when no intent was built, so the click does nothing.
                break;
        }
    }
}
