/*
 * Forwards each data observer callback to every observer in the public observers set, in the set's
 * insertion order, with the arguments unchanged. Because the set is copy-on-write, each loop walks
 * a snapshot taken when iterator() is called. Observers added or removed during a dispatch take
 * effect from the next callback.
 */
package app.logging;

import com.bytedance.applog.IDataObserver;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataObserverDispatcher implements IDataObserver {
    /**
     * The set ignores duplicates, and an empty set makes every callback do nothing.
     */
    public final CopyOnWriteArraySet<IDataObserver> observers = new CopyOnWriteArraySet<>();

    @Override
    public final void onAbVidsChange(String str, String str2) {
        // An exception from one observer ends the loop, so observers later in the set are not
        // called for that event.
        Iterator<IDataObserver> it = this.observers.iterator();
        while (it.hasNext()) {
            it.next().onAbVidsChange(str, str2);
        }
    }

    @Override
    public final void onIdLoaded(String str, String str2, String str3) {
        Iterator<IDataObserver> it = this.observers.iterator();
        while (it.hasNext()) {
            it.next().onIdLoaded(str, str2, str3);
        }
    }

    @Override
    public final void onRemoteAbConfigGet(boolean z, JSONObject jSONObject) {
        Iterator<IDataObserver> it = this.observers.iterator();
        while (it.hasNext()) {
            it.next().onRemoteAbConfigGet(z, jSONObject);
        }
    }

    @Override
    public final void onRemoteConfigGet(boolean z, JSONObject jSONObject) {
        Iterator<IDataObserver> it = this.observers.iterator();
        while (it.hasNext()) {
            it.next().onRemoteConfigGet(z, jSONObject);
        }
    }

    @Override
    public final void onRemoteIdGet(boolean z, String str, String str2, String str3, String str4, String str5, String str6) throws JSONException {
        Iterator<IDataObserver> it = this.observers.iterator();
        while (it.hasNext()) {
            it.next().onRemoteIdGet(z, str, str2, str3, str4, str5, str6);
        }
    }
}
