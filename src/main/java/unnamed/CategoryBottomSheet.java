/*
 * Shows a bottom sheet of categories that the user can pick from and filter by typing. On resume
 * it first shows the categories cached in the local database under key 7, then requests fresh ones
 * through FetchData, which reports back to onFetchResult. Each result is written to that cache and
 * used to rebuild the list behind the adapter. Tapping the search icon switches the search field
 * between filtering and an idle hint.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.models.CategoryModel;
import com.cyridex.yemendirectory.models.LocalDBModel;
import com.cyridex.yemendirectory.singletons.RoomDB;
import com.cyridex.yemendirectory.sync.FetchData;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CategoryBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements View.OnClickListener, TextWatcher, FetchResultListener {
    public ListsDao listsDao;
    public ArrayList<CategoryModel> categories;
    public EditText searchEdit;
    public ImageView searchImage;
    public CategoryAdapter categoryAdapter;
    public FetchData fetchData;
    public boolean includeAll;
    public int sectionId;
    public RecyclerView recyclerView;
    public View rootView;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Arguments go into the fragment bundle; onCreateView reads them back under the same keys.
     */
    public static CategoryBottomSheet newInstance(int id, boolean all) {
        Bundle bundle = new Bundle();
        bundle.putInt("section_id",id);
        bundle.putBoolean("all",all);
        CategoryBottomSheet categoryBottomSheet = new CategoryBottomSheet();
        categoryBottomSheet.setArguments(bundle);
        return categoryBottomSheet;
    }

    /**
     * Runs once the dialog exists, so getDialog() can be used here to set the window animation.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // flags the lifecycle callback as handled, as the inherited implementation does
        mCalled = true;
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A style of 0 is DialogFragment.STYLE_NORMAL; only the theme is changed.
        setStyle(0, R.style.bottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_bottom, container, false);
        Bundle args = this.getArguments();
        // Without arguments the section id stays 0 and includeAll stays false.
        if (args != null) {
            this.sectionId = args.getInt("section_id", 0);
            this.includeAll = this.getArguments().getBoolean("all", false);
        }
        this.listsDao = RoomDB.getInstance(getHostActivity()).getListsDao();
        this.categories = new ArrayList<>();
        this.searchEdit = this.rootView.findViewById(R.id.fragment_categories_search_edit);
        this.searchImage = this.rootView.findViewById(R.id.fragment_categories_search_image);
        this.recyclerView = this.rootView.findViewById(R.id.fragment_bottom_recycler);
        // Uses the host activity as listener when it implements PickerListener; otherwise the
        // parent fragment is cast and must implement it.
        this.categoryAdapter = new CategoryAdapter(this.categories, getHostActivity(), (getHostActivity() instanceof PickerListener) ? (PickerListener) getHostActivity() : (PickerListener) getParentFragment());
        this.fetchData = new FetchData(getHostActivity(), this, this.rootView.findViewById(R.id.fragment_bottom_frame_layout));
        // The search field stays disabled until the search icon is tapped, and no text watcher is
        // attached yet.
        this.searchEdit.setEnabled(false);
        this.recyclerView.setAdapter(this.categoryAdapter);
        this.searchImage.setOnClickListener(this);
        return this.rootView;
    }

    public final HostActivity getHostActivity() {
        return (HostActivity) getActivity();
    }

    @Override
    public final void onResume() {
        // flags the lifecycle callback as handled, as the inherited implementation does
        mCalled = true;
        // The cached copy is shown first so the sheet is not empty while the network request runs;
        // fetchSections then runs whether or not a cache existed.
        try {
            if (this.listsDao.getData(7) != null) {
                // onFetchResult ignores its first two arguments, so zeros are passed; it also
                // writes the same JSON back to the cache.
                onFetchResult(0, 0, new JSONObject(this.listsDao.getData(7)));
            }
            fetchSections();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Every edit filters the adapter by the field's whole current text.
        this.categoryAdapter.getFilter().filter(this.searchEdit.getText().toString());
    }

    @Override
    public final void onClick(View view) {
        // If search is on, tapping the icon turns it off, and if it is off, tapping turns it on.
        if (view == this.searchImage) {
            if (this.searchEdit.isEnabled()) {
                // Clearing the text while the watcher is still attached resets the adapter filter
                // to the full list.
                this.searchEdit.setText("");
                // The watcher must be removed before the hint text is set, or that text would be
                // used as a filter.
                this.searchEdit.removeTextChangedListener(this);
                this.searchEdit.setEnabled(false);
                this.searchEdit.setText(R.string.search_category);
                this.searchImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(getHostActivity(), R.drawable.ic_search_selected));
                AppUtils.hideKeyboard(getHostActivity());
                return;
            }
            // The watcher is attached before the text is cleared, so the cleared text resets the
            // filter.
            this.searchEdit.addTextChangedListener(this);
            this.searchImage.setImageDrawable(ContextCompat.Api21Impl.getDrawable(getHostActivity(), R.drawable.ic_close));
            this.searchEdit.setEnabled(true);
            this.searchEdit.setText("");
            AppUtils.showKeyboard(getHostActivity(), this.searchEdit);
        }
    }

    /**
     * Sets up the request so the screen looks right for what is already shown. With five cached
     * categories there is no loading view, the background is dimmed and retry is on; with an empty
     * list a loading view is shown and retry is off.
     */
    public final void fetchSections() {
        this.fetchData.endpoint = "sections.php";
        this.fetchData.action = "get_sections";
        this.fetchData.retryEnabled = true;
        // This only ever sets dimBackground to true and never sets it back to false.
        if (this.categories.size() > 0) {
            this.fetchData.dimBackground = true;
        }
        this.fetchData.retryEnabled = this.categories.size() > 0;
        this.fetchData.showLoading = this.categories.size() == 0;
        this.fetchData.fetchJson();
    }

    @Override
    public final void onFetchResult(int requestType, int status, JSONObject json) {
        try {
            this.listsDao.insert(new LocalDBModel(7, json.toString()));
            // The cache write above happens even when isAdded() is false and the list is not
            // rebuilt.
            if (isAdded()) {
                this.categories.clear();
                // The "All" entry has id 0, and its boolean is true only when sectionId is 0.
                if (this.includeAll) {
                    this.categories.add(new CategoryModel(0, this.sectionId == 0, getHostActivity().getResources().getString(R.string.all)));
                }
                // If the "result" array is missing, a JSONException is thrown after the list was
                // cleared, and refresh is skipped.
                this.categories.addAll(ModelParser.parseCategories(getHostActivity(), json.getJSONArray("result"), false, false, 0, this.sectionId));
                this.categoryAdapter.refresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
