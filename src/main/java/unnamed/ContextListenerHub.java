/*
 * Pairs a volatile Context with a copy-on-write listener set for sharing across threads.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextListenerHub {
   public volatile Context context;
   public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet<>();
}
