// Stands in for Realm's RealmQuery (io.realm.RealmQuery): the records of one class held by the Realm stand-in.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** The records of the class in insertion order */
    public List<E> findAll() {
        // A snapshot list, unlike Realm's live RealmResults.
        List<E> list = new ArrayList<>();
        for (RealmObject record : realm.records) {
            if (clazz.isInstance(record)) {
                list.add(clazz.cast(record));
            }
        }
        return list;
    }
}
