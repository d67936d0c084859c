/*
 * A fragment that lists events and filters them by time and by city. On resume it first replays
 * the cached response stored under key 2 in the lists DAO, then requests fresh data from
 * events.php through FetchData. onFetchResult caches a successful response, parses its result
 * array into events and calls filterEvents. filterEvents rebuilds the adapter's list from events
 * using the selected city and time. Picker sheets opened from onClick report back through
 * onItemSelected, which updates the selection and filters again. Pausing cancels FetchData's
 * pending work.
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
import com.cyridex.yemendirectory.models.EventModel;
import com.cyridex.yemendirectory.models.LocalDBModel;
import com.cyridex.yemendirectory.models.TimeModel;
import com.cyridex.yemendirectory.singletons.RoomDB;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventsFragment extends androidx.fragment.app.Fragment implements View.OnClickListener, FetchResultListener, PickerListener,
        SwipeRefreshLayout.OnRefreshListener {

    public FetchData fetchData;
    public View rootView, actionLayout, timeLayout, cityLayout;
    public TextView timeText, cityText;
    public SwipeRefreshLayout swipeLayout;
    public RecyclerView recyclerView;

    public ArrayList<EventModel> events;
    public EventsAdapter eventAdapter;

    public ListsDao listsDao;
    public CityModel selectedCity;
    public TimeModel selectedTime;
    public CityPickerSheet cityDialog;
    public TimePickerSheet timeDialog;

    @Override
    public void onRefresh() {

        // The swipe spinner is hidden at once; passing true makes FetchData show its own loading
        // view instead.
        swipeLayout.setRefreshing(false);
        fetchEvents(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_events, container, false);

        selectedTime = new TimeModel();
        selectedCity = new CityModel();

        listsDao = RoomDB.getInstance(getActivity()).getListsDao();
        events = new ArrayList<>();

        actionLayout = rootView.findViewById(R.id.fragment_events_action_layout);
        timeLayout = rootView.findViewById(R.id.fragment_events_time_layout);
        cityLayout = rootView.findViewById(R.id.fragment_events_city_layout);

        timeText = rootView.findViewById(R.id.fragment_events_time_text);
        cityText = rootView.findViewById(R.id.fragment_events_city_text);

        swipeLayout = rootView.findViewById(R.id.fragment_recycler_swipe_layout);
        recyclerView = rootView.findViewById(R.id.fragment_recycler_list_recycler);

        eventAdapter = new EventsAdapter((AppCompatActivity) getActivity());
        // FetchData places its loading and empty-state views in the frame layout and reports back
        // to this fragment through onFetchResult.
        fetchData = new FetchData((AppCompatActivity) getActivity(), this, rootView.findViewById(R.id.fragment_events_frame_layout));

        // The filter bar stays hidden until onFetchResult has parsed at least one event.
        actionLayout.setVisibility(View.GONE);
        swipeLayout.setColorSchemeColors(AppUtils.getAccentColor((AppCompatActivity) getActivity()));
        swipeLayout.setOnRefreshListener(this);

        recyclerView.setAdapter(eventAdapter);
        recyclerView.setPadding(getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_8), 0,
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_8),
                getResources().getDimensionPixelSize(R.dimen.default_spacing_x0_8));

        timeLayout.setOnClickListener(this);
        cityLayout.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onPause() {
        mCalled = true;

        fetchData.cancelAll();
    }

    @Override
    public void onResume() {
        mCalled = true;

        try {

            // The cached JSON is replayed as status 0, so it is parsed and written back to the
            // cache before the network fetch starts.
            if (listsDao.getData(2) != null)
                onFetchResult(0, 0, new JSONObject(listsDao.getData(2)));

            // Passing false shows the loading view only when nothing is listed yet; when a cached
            // list is shown, the fetch dims the background instead.
            fetchEvents(false);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemSelected(Object result) {

        // Each branch dismisses the sheet that produced the result; those sheet fields are set in
        // onClick before the sheet is shown.
        if (result instanceof TimeModel) {

            timeDialog.dismiss();
            selectedTime = (TimeModel) result;
            timeText.setText(selectedTime.getName());
        } else if (result instanceof CityModel) {

            cityDialog.dismiss();
            selectedCity = (CityModel) result;
            cityText.setText(selectedCity.getName());
        }

        filterEvents();
    }

    @Override
    public void onClick(View v) {

        if (v == timeLayout) {

            Bundle args = new Bundle();
            args.putInt("id", selectedTime.getId());

            timeDialog = new TimePickerSheet();
            timeDialog.setArguments(args);
            timeDialog.show(getChildFragmentManager(), "");
        } else if (v == cityLayout) {

            // The current city id is passed so the sheet opens against the present selection.
            cityDialog = CityPickerSheet.newInstance(selectedCity.getId(), false, true, true);
            cityDialog.show(getChildFragmentManager(), "");
        }
    }

    /**
     * Keeps the events that match both filters, where id 0 means no filter for either the city or
     * the time. Time ids 1 to 4 select today, tomorrow, this week and this month, and any other
     * time id keeps nothing. Example: with city 5 and time 1, only events whose cityId is 5 and
     * whose isToday is true are kept.
     */
    public void filterEvents() {

        ArrayList<EventModel> eventsList = new ArrayList<>();

        for (int i = 0; i < events.size(); i++) {

            if (selectedCity.getId() == events.get(i).getCityId() ||
                    selectedCity.getId() == 0) {

                if (selectedTime.getId() == 0) {

                    eventsList.add(events.get(i));
                } else if (selectedTime.getId() == 1 && events.get(i).isToday()) {

                    eventsList.add(events.get(i));
                } else if (selectedTime.getId() == 2 && events.get(i).isTomorrow()) {

                    eventsList.add(events.get(i));
                } else if (selectedTime.getId() == 3 && events.get(i).isWeek()) {

                    eventsList.add(events.get(i));
                } else if (selectedTime.getId() == 4 && events.get(i).isMonth()) {

                    eventsList.add(events.get(i));
                }
            }
        }

        // Only the adapter's list is replaced; events keeps the full set, so a later change of
        // filter starts again from every event.
        eventAdapter.items = eventsList;
        eventAdapter.notifyDataSetChanged();

        if (eventsList.size() == 0) {

            // An empty result, whether from no data or from the filters, shows the empty-events
            // state inside FetchData's frame.
            fetchData.addOtherView();
            fetchData.showEmptyState(R.drawable.img_empty_events, R.string.empty_events);
        } else
            fetchData.removeOtherView();
    }

    @Override
    public void onFetchResult(int requestType, int status, JSONObject response) {

        try {

            // Only status 0 is read as data; any other status shows the response's "message" as a
            // toast.
            if (status == 0) {

                // The raw response is cached before parsing, so the next resume replays it even if
                // some entry fails to parse.
                listsDao.insert(new LocalDBModel(2, response.toString()));

                events.clear();

                // A missing "result" array throws to the outer catch after events has already been
                // cleared.
                JSONArray results = response.getJSONArray("result");
                ArrayList<EventModel> parsed = new ArrayList<>();

                // parsing stops at the first malformed entry; entries read so far are kept
                try {
                    for (int i = 0; i < results.length(); i++)
                        parsed.add(ModelParser.parseEvent(results.getJSONObject(i)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                events.addAll(parsed);
                // The adapter briefly holds the full list; filterEvents below replaces it with the
                // filtered one.
                eventAdapter.items = events;
                eventAdapter.notifyDataSetChanged();

                // The filter bar is shown once events exist, and it is not hidden again here.
                if (events.size() > 0)
                    actionLayout.setVisibility(View.VISIBLE);

                filterEvents();

            } else
                Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_LONG).show();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: on first load events is empty, so showLoading is true and dimBackground is false.
     * On a later resume with 10 events, dimBackground is true and showLoading is false. A pull to
     * refresh always sets showLoading to true.
     */
    public void fetchEvents(boolean fromRefresh) {

        fetchData.endpoint = "events.php";
        fetchData.action = "get_all";
        // dimBackground is set to true only here, and then follows the current count.
        if (events.size() > 0)
            fetchData.dimBackground = true;
        fetchData.dimBackground = events.size() > 0;
        fetchData.showLoading = fromRefresh || events.size() == 0;
        fetchData.fetchJson();
    }
}
