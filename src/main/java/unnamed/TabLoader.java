/*
 * Handles tab requests whose config data carries a "tab_url" entry. canHandle accepts a tab only
 * when the context is an Activity, TabSupport reports support and the URL is non-empty. handle
 * reads the same entry, parses it into a Uri and, through TaskUtils.chain, runs TabUriFunction on
 * the executor after an already completed future.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class TabLoader implements TabHandler {

    public final Context context;
    public final StateStore store;
    public final TabRepository tabRepository;

    public final Executor executor;

    public TabLoader(Context context, Executor executor, TabRepository tabRepository,
            StateStore store) {
        this.context = context;
        this.tabRepository = tabRepository;

        this.executor = executor;
        this.store = store;
    }

    @Override
    public boolean canHandle(TabRequest entity, TabConfig tab) {
        if (!(context instanceof Activity)) {
            return false;
        }
        if (!TabSupport.isSupported(context)) {
            return false;
        }
        String url = null;
        try {
            // Any exception while reading leaves url null, and TextUtils.isEmpty treats null as
            // empty, so the tab is rejected.
            url = tab.data.getString("tab_url");
        } catch (Exception ignored) {
        }
        return !TextUtils.isEmpty(url);
    }

    @Override
    public ListenableFuture handle(TabRequest entity, TabConfig tab) {
        String url = null;
        try {
            url = tab.data.getString("tab_url");
        } catch (Exception ignored) {
        }
        // If the entry cannot be read here, TabUriFunction receives a null Uri.
        Uri uri = url != null ? Uri.parse(url) : null;
        return TaskUtils.chain(TaskUtils.immediate(null), new TabUriFunction(this, uri, entity, tab),
                executor);
    }
}
