// Stand-in for Room's InvalidationLiveDataContainer (the tracker's mInvalidationLiveDataContainer, read
// by PdfDaoImpl): keeps the database's tracking LiveData reachable while observed, as the tracker holds
// their observers weakly.
package androidx.room;

import androidx.lifecycle.LiveData;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class InvalidationLiveDataContainer {
    public final RoomDatabase mDatabase;
    private final Set<LiveData<?>> active = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public InvalidationLiveDataContainer(RoomDatabase database) {
        mDatabase = database;
    }

    void onActive(LiveData<?> liveData) {
        active.add(liveData);
    }

    void onInactive(LiveData<?> liveData) {
        active.remove(liveData);
    }
}
