/*
 * Shows a paged list of jobs for a chosen city. Each request goes through one shared FetchData to
 * jobs.php with city_id and page. The reply comes back to onFetchResult: page 1 replaces the list,
 * and later pages are appended after run() adds a loading placeholder. Unless typeFlag is set,
 * each page-1 reply is cached under key 10. When opened from main, onResume shows that cached page
 * before it fetches again. The fields page, maxPage, isLoading and jobs carry the paging state
 * between these callbacks.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.CityModel;
import com.cyridex.yemendirectory.models.JobModel;
import com.cyridex.yemendirectory.models.LocalDBModel;
import com.cyridex.yemendirectory.singletons.RoomDB;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment serves as each of its own listeners, so it passes itself to FetchData, the adapter
 * and the scroll listener.
 */
public class JobsFragment extends androidx.fragment.app.Fragment implements View.OnClickListener, FetchResultListener, RetryListener, SwipeRefreshLayout.OnRefreshListener, PickerListener, Runnable {
   public JobsAdapter adapter;
   public CityModel city;
   /**
    * Sent as city_id and stays 0 until a city is picked.
    */
   public int cityId;
   public TextView cityText;
   public View cityLayout;
   public CityPickerSheet cityDialog;
   /**
    * From the "type" argument. When set, the reply's result is a plain array with no max_page, and
    * no page is cached or replayed.
    */
   public boolean typeFlag;
   public FetchData fetchData;
   public View rootView;
   public RecyclerView recyclerView;
   public ListsDao listsDao;
   public boolean fromMain = false;
   public boolean isLoading;
   /**
    * The list handed to JobsAdapter; each change to it is followed by a matching notify call.
    */
   public ArrayList<JobModel> jobs;
   /**
    * Read from result.max_page. It stays 0 in type mode, so run() never moves past page 1 there.
    */
   public int maxPage;
   public int page = 1;
   public SwipeRefreshLayout swipeLayout;

   @Override
   public final void onRefresh() {
      // Restarts at page 1 and hides the swipe spinner at once; loadJobs(true) asks FetchData for
      // its own loading view instead.
      this.page = 1;
      this.swipeLayout.setRefreshing(false);
      this.loadJobs(true);
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedState) {
      this.rootView = inflater.inflate(R.layout.fragment_job, container, false);
      this.city = new CityModel();
      this.cityLayout = this.rootView.findViewById(R.id.fragment_events_city_layout);
      this.cityText = this.rootView.findViewById(R.id.fragment_events_city_text);
      if (this.getArguments() != null) {
         this.typeFlag = this.getArguments().getBoolean("type", false);
         this.fromMain = this.getArguments().getBoolean("fromMain", false);
      }

      // Fetched in the view setup; onResume reads the cached first page through it before any
      // response arrives.
      this.listsDao = RoomDB.getInstance(this.getActivity()).getListsDao();
      this.jobs = new ArrayList<>();
      this.swipeLayout = this.rootView.findViewById(R.id.fragment_recycler_swipe_layout);
      this.recyclerView = this.rootView.findViewById(R.id.fragment_recycler_list_recycler);
      // These casts need the host activity to be an AppCompatActivity, or they throw.
      this.adapter = new JobsAdapter(this.jobs, (AppCompatActivity) this.getActivity(), this);
      this.fetchData = new FetchData((AppCompatActivity) this.getActivity(), this, this.rootView);
      this.swipeLayout.setColorSchemeColors(AppUtils.getAccentColor((AppCompatActivity) this.getActivity()));
      this.swipeLayout.setOnRefreshListener(this);
      this.cityLayout.setOnClickListener(this);
      this.recyclerView.setPadding(this.getResources().getDimensionPixelSize(R.dimen.default_spacing), 0, this.getResources().getDimensionPixelSize(R.dimen.default_spacing), this.getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_2));
      this.recyclerView.setAdapter(this.adapter);
      this.recyclerView.addOnScrollListener(new JobsScrollListener(this));
      return this.rootView;
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Drops pending requests so their replies are not delivered while paused.
      this.fetchData.cancelAll();
      // Cleared so that onResume reloads only on the first resume after the view is created.
      this.fromMain = false;
   }

   @Override
   public final void onResume() {
      super.onResume();
      if (this.fromMain) {
         this.page = 1;

         try {
            // show the cached first page before the fresh request returns
            if (this.listsDao.getData(10) != null && !this.typeFlag) {
               // Replays the cache as a successful page-1 reply, which clears the list, fills it
               // and writes the same cache row again.
               this.onFetchResult(0, 0, new JSONObject(this.listsDao.getData(10)));
            }

            // With cached jobs already shown, showLoading is false, so the fresh request runs
            // without the loading view.
            this.loadJobs(false);
         } catch (JSONException e) {
            e.printStackTrace();
         }
      }

   }

   @Override
   public final void onItemSelected(Object selected) {
      if (selected instanceof CityModel) {
         this.cityDialog.dismiss();
         CityModel model = (CityModel)selected;
         this.city = model;
         this.cityText.setText(model.getName());
         // A new city restarts paging from page 1 and forces the loading view.
         this.page = 1;
         this.cityId = model.getId();
         this.loadJobs(true);
         this.cityDialog.dismiss();
      }

   }

   @Override
   public final void onClick(View view) {
      if (view == this.cityLayout) {
         // Before any pick this is the blank CityModel made in onCreateView.
         this.cityDialog = CityPickerSheet.newInstance(this.city.getId(), false, true, true);
         this.cityDialog.show(this.getChildFragmentManager(), "");
      }

   }

   /**
    * Sets up the shared FetchData for the current city and page, then starts the request; the
    * reply arrives in onFetchResult.
    */
   public final void loadJobs(boolean forceLoading) {
      this.fetchData.endpoint = "jobs.php";
      this.fetchData.action = "get_all";
      HashMap<String, String> params = new HashMap<>();
      params.put("city_id", String.valueOf(this.cityId));
      params.put("page", String.valueOf(this.page));
      this.fetchData.params = params;
      // Once items are shown, the background is dimmed and retry is offered. Example: 20 jobs and
      // forceLoading false give showLoading false and retryEnabled true.
      if (this.jobs.size() > 0) {
         this.fetchData.dimBackground = true;
      }
      this.fetchData.retryEnabled = this.jobs.size() > 0;
      this.fetchData.showLoading = forceLoading || this.jobs.size() == 0;
      this.fetchData.fetchJson();
   }

   @Override
   public final void onFetchResult(int requestCode, int status, JSONObject response) {
      try {
         if (status == 0) {
            if (this.page == 1) {
               if (!this.typeFlag) {
                  // Same key that onResume reads back.
                  this.listsDao.insert(new LocalDBModel(10, response.toString()));
               }

               this.jobs.clear();
            } else {
               // drop the loading placeholder added by run()
               // This assumes run() added a null for every page after the first; without one, a
               // real job is removed.
               this.jobs.remove(this.jobs.size() - 1);
               // After the removal, size equals the removed row's index. Example: 21 rows, so
               // index 20 is removed and 20 is notified.
               this.adapter.notifyItemRemoved(this.jobs.size());
            }

            JSONArray items;
            // Type mode reads the array directly. Otherwise result is an object that holds
            // max_page and a nested result array.
            if (this.typeFlag) {
               items = response.getJSONArray("result");
            } else {
               JSONObject result = response.getJSONObject("result");
               this.maxPage = result.getInt("max_page");
               items = result.getJSONArray("result");
            }

            ArrayList<JobModel> parsed = new ArrayList<>();
            // A bad item ends parsing, but the jobs parsed before it are still added.
            try {
               for (int index = 0; index < items.length(); index++) {
                  parsed.add(ModelParser.parseJob(items.getJSONObject(index)));
               }
            } catch (JSONException e) {
               e.printStackTrace();
            }
            this.jobs.addAll(parsed);
            // The list can only be empty here on page 1, because later pages keep the earlier
            // rows.
            if (this.jobs.size() == 0) {
               this.adapter.notifyDataSetChanged();
               this.fetchData.addOtherView();
               this.fetchData.showEmptyState(R.drawable.img_empty, R.string.empty_jobs);
            } else {
               this.fetchData.removeOtherView();
               if (this.page == 1) {
                  this.adapter.notifyDataSetChanged();
               } else {
                  // Example: 20 old rows and 20 parsed ones give an insert at 20 with a count of
                  // 20.
                  this.adapter.notifyItemRangeInserted(this.jobs.size() - parsed.size(), parsed.size());
               }

               this.isLoading = false;
            }
         } else {
            // Any non-zero status is shown as the server's message. A later page's loading row is
            // dropped and its page given back, so scrolling asks for it again.
            if (this.page > 1) {
               this.jobs.remove(this.jobs.size() - 1);
               this.adapter.notifyItemRemoved(this.jobs.size());
               --this.page;
               this.isLoading = false;
            }
            // A reply without "message" throws JSONException, which is caught below.
            Toast.makeText(this.getActivity(), response.getString("message"), Toast.LENGTH_LONG).show();
         }
      } catch (JSONException e) {
         e.printStackTrace();
      }

   }

   @Override
   public final void run() {
      // Only moves the page forward and adds the footer; it sends no request itself. Example: page
      // 2 with maxPage 3 gives page 3 and one null row.
      if (this.page < this.maxPage) {
         ++this.page;
         // a null entry is shown as the loading footer
         this.jobs.add(null);
         this.adapter.notifyItemInserted(this.jobs.size() - 1);
      }

   }

   @Override
   public final void onRetry() {
      // Repeats the request for the current city and page with the loading view forced on.
      this.loadJobs(true);
   }
}
