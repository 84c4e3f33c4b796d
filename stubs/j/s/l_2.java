// Stand-in for Room's InvalidationLiveDataContainer (the tracker's j, read by PdfDaoImpl): keeps the
// database's tracking LiveData reachable while observed, as the tracker holds their observers weakly.
package j.s;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class l_2 {
    public final o_2 b;
    private final Set<LiveData<?>> active = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public l_2(o_2 database) {
        b = database;
    }

    void onActive(LiveData<?> liveData) {
        active.add(liveData);
    }

    void onInactive(LiveData<?> liveData) {
        active.remove(liveData);
    }
}
