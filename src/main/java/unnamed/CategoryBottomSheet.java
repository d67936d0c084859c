package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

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
    public ListsDao catDao;
    public ArrayList<CategoryModel> categories;
    public EditText category_Search_Edit;
    public ImageView category_Search_Image;
    public CategoryAdapter categoryAdapter;
    public FetchData fetchData;
    public boolean getAll;
    public int getSectionId;
    public RecyclerView recyclerView;
    public View rootView;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Arguments go into the fragment bundle; Q reads them back under the same keys.
     */
    public static CategoryBottomSheet newInstance(int id, boolean all) {
        Bundle bundle = new Bundle();
        bundle.putInt("section_id",id);
        bundle.putBoolean("all",all);
        CategoryBottomSheet categoryBottomSheet = new CategoryBottomSheet();
        categoryBottomSheet.setArguments(bundle);
        return categoryBottomSheet;
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        // flags the lifecycle callback as handled, as the inherited implementation does
        V = true;
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(0, R.style.bottomSheetDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_bottom, viewGroup, false);
        Bundle bundle2 = this.getArguments();
        // Without arguments the section id stays 0 and getAll stays false.
        if (bundle2 != null) {
            this.getSectionId = bundle2.getInt("section_id", 0);
            this.getAll = this.getArguments().getBoolean("all", false);
        }
        this.catDao = RoomDB.getInstance(getHostActivity()).getListsDao();
        this.categories = new ArrayList<>();
        this.category_Search_Edit = (EditText) this.rootView.findViewById(R.id.fragment_categories_search_edit);
        this.category_Search_Image = (ImageView) this.rootView.findViewById(R.id.fragment_categories_search_image);
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.fragment_bottom_recycler);
        // Uses the host activity as listener when it implements PickerListener; otherwise M is
        // cast and must implement it.
        this.categoryAdapter = new CategoryAdapter(this.categories, getHostActivity(), (getHostActivity() instanceof PickerListener) ? (PickerListener) getHostActivity() : (PickerListener) getParentFragment());
        this.fetchData = new FetchData(getHostActivity(), this, this.rootView.findViewById(R.id.fragment_bottom_frame_layout));
        // Search starts disabled; tapping the search image toggles it.
        this.category_Search_Edit.setEnabled(false);
        this.recyclerView.setAdapter(this.categoryAdapter);
        this.category_Search_Image.setOnClickListener(this);
        return this.rootView;
    }

    public final HostActivity getHostActivity() {
        return (HostActivity) getActivity();
    }

    @Override
    public final void onResume() {
        // flags the lifecycle callback as handled, as the inherited implementation does
        V = true;
        try {
            // Cached sections stored under type 7 are shown at once, before the network fetch.
            if (this.catDao.getData(7) != null) {
                onFetchResult(0, 0, new JSONObject(this.catDao.getData(7)));
            }
            fetchSections();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The adapter is filtered on the whole current text after every edit.
        this.categoryAdapter.getFilter().filter(this.category_Search_Edit.getText().toString());
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (view == this.category_Search_Image) {
            if (this.category_Search_Edit.isEnabled()) {
                // Clearing the text while the listener is attached resets the filter before the
                // listener is removed.
                this.category_Search_Edit.setText("");
                this.category_Search_Edit.removeTextChangedListener(this);
                this.category_Search_Edit.setEnabled(false);
                // The listener is already removed, so this label text does not filter the list.
                this.category_Search_Edit.setText(R.string.search_category);
                this.category_Search_Image.setImageDrawable(ContextCompat2.Api21Impl.getDrawable(getHostActivity(), R.drawable.ic_search_selected));
                AppUtils.hideKeyboard(getHostActivity());
                return;
            }
            // The listener is attached first so the following setText("") clears any filter.
            this.category_Search_Edit.addTextChangedListener(this);
            this.category_Search_Image.setImageDrawable(ContextCompat2.Api21Impl.getDrawable(getHostActivity(), R.drawable.ic_close));
            this.category_Search_Edit.setEnabled(true);
            this.category_Search_Edit.setText("");
            AppUtils.showKeyboard(getHostActivity(), this.category_Search_Edit);
        }
    }

    public final void fetchSections() {
        this.fetchData.endpoint = "sections.php";
        this.fetchData.action = "get_sections";
        this.fetchData.retryEnabled = true;
        if (this.categories.size() > 0) {
            this.fetchData.dimBackground = true;
        }
        // Retry and dimming apply only when categories are already shown; an empty list gets the
        // loading view instead.
        this.fetchData.retryEnabled = this.categories.size() > 0;
        this.fetchData.showLoading = this.categories.size() == 0;
        this.fetchData.fetchJson();
    }

    @Override
    public final void onFetchResult(int action, int which, JSONObject jSONObject) {
        try {
            // Every response, including the cached replay, is written back as type 7.
            this.catDao.insert(new LocalDBModel(7, jSONObject.toString()));
            // The cache write above happens even when H() is false and the list is not rebuilt.
            if (isAdded()) {
                this.categories.clear();
                if (this.getAll) {
                    // The "All" entry takes id 0, comes first, and is selected when the section id
                    // is 0.
                    this.categories.add(new CategoryModel(0, this.getSectionId == 0, getHostActivity().getResources().getString(R.string.all)));
                }
                // A missing "result" array throws after the clear, leaving the list empty without
                // a refresh.
                this.categories.addAll(ModelParser.parseCategories(getHostActivity(), jSONObject.getJSONArray("result"), false, false, 0, this.getSectionId));
                this.categoryAdapter.refresh();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
