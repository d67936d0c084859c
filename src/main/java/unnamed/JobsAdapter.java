/*
 * Paged RecyclerView adapter over a jobs list shared with the caller, which adds and removes
 * entries while the adapter only reads it. A null entry is the loading row and every other entry
 * is a job row. Tapping the loading row calls the RetryListener, and tapping a job starts
 * JobsDetailsActivity with the job's id.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.JobsDetailsActivity;
import com.cyridex.yemendirectory.models.JobModel;

import java.util.ArrayList;

/**
 * The jobs list, paged: a null entry is the loading row of the next page; tapping it asks the host
 * to load again. A tap on a job opens it.
 */
public class JobsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Kept by reference rather than copied, so changes the caller makes appear once it notifies
     * the adapter.
     */
    public final ArrayList<JobModel> jobs;
    public final AppCompatActivity activity;
    public final RetryListener callbacks;

    public JobsAdapter(ArrayList<JobModel> jobs, AppCompatActivity activity, RetryListener callbacks) {
        this.jobs = jobs;
        this.activity = activity;
        this.callbacks = callbacks;
    }

    @Override
    public int getItemViewType(int position) {
        // 1 is the loading type and 0 a job, matching the check in onCreateViewHolder.
        return jobs.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        if (viewType == 1) {
            return new LoadingHolder(inflater.inflate(R.layout.item_loading, parent, false));
        }
        return new JobHolder(inflater.inflate(R.layout.item_job, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Null entries are handled first; the loading row only gets a click listener.
        JobModel job = jobs.get(position);
        if (job == null) {
            holder.itemView.setOnClickListener(v -> callbacks.onRetry());
            return;
        }
        // A non-null entry always got a JobHolder from onCreateViewHolder, so this cast holds.
        JobHolder jobHolder = (JobHolder) holder;
        jobHolder.titleText.setText(job.getJob_title());
        jobHolder.placeText.setText(job.getPlaceModel().getName());
        jobHolder.cityText.setText(job.getJob_city_name());
        jobHolder.dateText.setText(job.getJob_date());
        // The listener captures this row's job, whose id travels as the job_id extra.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, JobsDetailsActivity.class);
            intent.putExtra("job_id", job.getJob_id());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // The count includes the loading entry; for example, 10 jobs plus the loading row count as
        // 11.
        return jobs.size();
    }

    public static class JobHolder extends RecyclerView.ViewHolder {
        public final TextView titleText, placeText, cityText, dateText;

        public JobHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_job_title_text);
            placeText = itemView.findViewById(R.id.item_job_place_text);
            cityText = itemView.findViewById(R.id.item_job_city_text);
            dateText = itemView.findViewById(R.id.item_job_date_text);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View itemView) {
            super(itemView);
        }
    }
}
