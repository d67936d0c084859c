/*
 * One object that serves as a task continuation, a map-click listener and a guarded task body,
 * casting its target and argument to whatever each role needs. onComplete switches on type. Type 1
 * may rebind a service on newer SDKs, type 2 drops an id from a deduplicator's requests and passes
 * the task through, and type 0 or any other value handles a realtime config connection attempt.
 * runTask persists the argument batch through the target's store. onMapClick places a single
 * marker and stores the picked position on the activity's event.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.cyridex.yemendirectory.R;
import com.cyridex.yemendirectory.activities.AddEventActivity;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Date;

public final class CallbackDispatcher implements TaskGuard.TaskCallable, TaskContinuation, GoogleMap.OnMapClickListener {

    /** The object the callback works on. */
    public final Object target;

    /** A secondary parameter to pass to the callback. */
    public final Object argument;

    /** Selects which callback {@link #onComplete} runs. */
    public final int type;

    public CallbackDispatcher(Object target, int type, Object argument) {

        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Runs once the attempt to open the realtime stream has finished; connection problems are
     * reported through the client's retry or error calls, not through the returned task.
     */
    private Task handleRealtimeConnection() {

        ConfigRealtimeHttpClient client = (ConfigRealtimeHttpClient) target;
        Task connectionTask = (Task) argument;

        HttpURLConnection connection = null;
        // Stays null when the task failed or getResponseCode threw, and a null code counts as
        // retryable in the finally block.
        Integer responseCode = null;

        try {
            if (!connectionTask.isSuccessful())
                throw new IOException(connectionTask.getException());

            client.setIsHttpConnectionRunning(true);
            connection = (HttpURLConnection) connectionTask.getResult();
            responseCode = connection.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {

                synchronized (client) {
                    // A 200 response resets the retry budget to 8 while holding the client's lock.
                    client.httpRetriesRemaining = 8;
                }
                client.metadataClient.setRealtimeBackoffMetadata(0, ConfigMetadataClient.NO_BACKOFF_TIME);
                client.startAutoRefresh(connection).listenForNotifications();
            }
        } catch (IOException e) {

            Log.d("FirebaseRemoteConfig",
                    "Exception connecting to real-time RC backend. Retrying the connection...", e);
        } finally {

            // Closes the stream in every case, including after listening on a 200 response has
            // returned.
            ConfigRealtimeHttpClient.closeRealtimeHttpStream(connection);
            client.setIsHttpConnectionRunning(false);

            // Example: with no code (null), the failure time is recorded and a retry is scheduled
            // after backoff. With a non-retryable code such as 403, an error is propagated and no
            // retry happens. A 200 response always reaches the retry branch, whether or not it
            // counts as retryable.
            boolean retryable = responseCode == null || ConfigRealtimeHttpClient.isStatusCodeRetryable(responseCode);

            if (retryable)
                client.updateBackoffMetadataWithLastFailedStreamConnectionTime(new Date(System.currentTimeMillis()));

            if (!retryable && responseCode != HttpURLConnection.HTTP_OK) {

                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        responseCode);

                // A 403 replaces the generic text with a message parsed from the error stream;
                // connection is non-null here because a code was read from it.
                if (responseCode == HttpURLConnection.HTTP_FORBIDDEN)
                    message = ConfigRealtimeHttpClient.parseForbiddenErrorResponseMessage(connection.getErrorStream());

                client.propagateErrors(new FirebaseRemoteConfigServerException(responseCode, message, 0));
            } else
                client.retryHttpConnectionWhenBackoffEnds();
        }

        return Tasks.forResult(null);
    }

    @Override
    public void onMapClick(LatLng latLng) {

        AddEventActivity activity = (AddEventActivity) target;
        GoogleMap map = (GoogleMap) argument;

        // Clearing the map first keeps at most one marker on it after each tap.
        map.clear();

        MarkerOptions marker = new MarkerOptions();
        marker.icon = AppUtils.getBitmapDescriptor(activity, R.drawable.ic_marker_green_36dp);
        marker.position(latLng);

        map.addMarker(marker);
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16.0F));

        // The coordinates are written before onLocationPicked so that callback sees the new
        // position.
        activity.event.setLatitude(latLng.latitude);
        activity.event.setLongitude(latLng.longitude);
        activity.onLocationPicked();
    }

    @Override
    public Object onComplete(Task task) {

        switch (type) {

            case 1:
                Context context = (Context) target;
                Intent serviceIntent = (Intent) argument;

                // The SDK check comes first, so the task result is only unboxed on newer SDKs;
                // only a result of 402 (HTTP_PAYMENT_REQUIRED) leads to binding the service and
                // sending the intent.
                if (!BuildChecks.isModernSdk() || ((Integer) task.getResult()) != HttpURLConnection.HTTP_PAYMENT_REQUIRED)
                    return task;

                return BoundServiceHelper.bindAndSend(context, serviceIntent).continueWith(Runnable::run, new MergedContinuation(5));

            case 2:
                RequestDeduplicator tracker = (RequestDeduplicator) target;
                String id = (String) argument;

                // The id is removed while holding the tracker's monitor, and the same task is
                // returned so its result flows on unchanged.
                synchronized (tracker) {
                    tracker.requests.remove(id);

                    return task;
                }

            case 0:

            // Type 0 and any unknown type fall through to the realtime connection handler.
            default:
                return handleRealtimeConnection();
        }
    }

    @Override
    public Object runTask() {

        ((BatchRunner) target).store.persist((Iterable) argument);
        // There is no result to report, so the callable returns null.
        return null;
    }
}
