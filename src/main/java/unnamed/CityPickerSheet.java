package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.CityModel;
import com.cyridex.yemendirectory.models.LocalDBModel;
import com.cyridex.yemendirectory.singletons.RoomDB;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CityPickerSheet extends BottomSheetDialogFragment implements FetchResultListener {

    public FetchData fetchData;

    public View rootView;
    public TextView titleText;
    public RecyclerView recyclerView;
    public ArrayList<CityModel> cities;

    public int sectionId;
    public boolean useLocalDatabase;
    public boolean includeNearby;
    public boolean includeAll;

    public ListsDao listsDao;
    public CityAdapter cityAdapter;
    public LocationHelper locationHelper;

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(0, R.style.bottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_bottom_city, container, false);

        // Keys match those written by newInstance. A missing key falls back to 0 or true, but
        // no arguments at all leave every flag at false and sectionId at 0.
        if (getArguments() != null) {
            sectionId = getArguments().getInt("section_id", 0);
            includeNearby = getArguments().getBoolean("nearby", true);
            includeAll = getArguments().getBoolean("all", true);
            useLocalDatabase = getArguments().getBoolean("use_local_database", true);
        }

        listsDao = RoomDB.getInstance(getHostActivity()).getListsDao();
        cities = new ArrayList<>();
        titleText = rootView.findViewById(R.id.fragment_bottom_title_text);
        recyclerView = rootView.findViewById(R.id.fragment_bottom_recycler);

        // Prefers the host activity as listener, otherwise casts the parent fragment; if neither
        // implements PickerListener this throws ClassCastException.
        PickerListener listener = getHostActivity() instanceof PickerListener ? (PickerListener) getHostActivity() : (PickerListener) getParentFragment();
        cityAdapter = new CityAdapter(getHostActivity(), this, listener, cities);
        locationHelper = new LocationHelper(getHostActivity());
        fetchData = new FetchData(getHostActivity(), this, rootView.findViewById(R.id.fragment_bottom_frame_layout));

        titleText.setText(R.string.search_city);
        recyclerView.setAdapter(cityAdapter);

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        try {

            if (useLocalDatabase) {
                loadCities();

            } else {
                // A cached copy under key 9 is shown at once through onFetchResult, then refreshed
                // from the network.
                if (listsDao.getData(9) != null)
                    onFetchResult(0, 0, new JSONObject(listsDao.getData(9)));

                fetchData.endpoint = "cities.php";
                fetchData.action = "get_curency_cities";
                fetchData.retryEnabled = true;
                // The loading indicator appears only when there is no cached copy to show
                // meanwhile.
                fetchData.showLoading = listsDao.getData(9) == null;
                fetchData.fetchJson();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFetchResult(int id, int resultCode, JSONObject response) {

        try {
            // Only resultCode 0 is parsed; any other code shows the response's message instead.
            if (resultCode == 0) {

                // Stores the raw response under key 9, so the next opening can render it before
                // the fetch returns.
                listsDao.insert(new LocalDBModel(9, response.toString()));

                JSONObject resultObject = response.getJSONObject("result");
                // Cleared first because onFetchResult can run twice per opening, once for the cache
                // and once for the network, which would otherwise duplicate entries.
                cities.clear();
                JSONArray jsonArray = resultObject.getJSONArray("lists");

                cities.addAll(ModelParser.parseCities(jsonArray, sectionId));
                cityAdapter.notifyDataSetChanged();

            } else {
                Toast.makeText(getHostActivity(), response.getString("message"), Toast.LENGTH_LONG).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public final HostActivity getHostActivity() {
        return (HostActivity) getActivity();
    }

    /**
     * The arguments travel in the bundle, so they are read back in onCreateView under the same
     * keys.
     */
    public static CityPickerSheet newInstance(int sectionId, boolean includeNearby, boolean includeAll, boolean useLocalDatabase) {

        CityPickerSheet cityPickerSheet = new CityPickerSheet();

        Bundle bundle = new Bundle();
        bundle.putInt("section_id", sectionId);
        bundle.putBoolean("nearby", includeNearby);
        bundle.putBoolean("all", includeAll);
        bundle.putBoolean("use_local_database", useLocalDatabase);

        cityPickerSheet.setArguments(bundle);

        return cityPickerSheet;
    }

    /*
     ** Load cities locally
     */
    public final void loadCities() {

        // Cleared first because this runs on every resume of the sheet.
        cities.clear();

        // The nearby entry, id -1, is added only when requested and both location checks pass, and
        // it always comes first.
        if (includeNearby && locationHelper.hasLocationPermission() && locationHelper.isLocationEnabled())
            cities.add(new CityModel(-1, getResources().getString(R.string.main_nearby)));

        // The "all cities" entry has id 0 and its flag is true only when sectionId is 0.
        if (includeAll)
            cities.add(new CityModel(0, sectionId == 0, getResources().getString(R.string.all_cities)));

        cities.addAll(ModelParser.parseCities(AppUtils.loadCitiesJson(getHostActivity()), sectionId));
        cityAdapter.notifyDataSetChanged();
    }
}
