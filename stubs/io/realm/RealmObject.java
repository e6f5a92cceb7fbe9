// Stands in for Realm's RealmObject (io.realm.RealmObject): a record held by the Realm stand-in.
package io.realm;

import java.io.Serializable;

public class RealmObject implements Serializable {
    transient Realm realm;

    public void deleteFromRealm() {
        // An unmanaged object fails here with NullPointerException, where Realm throws its own
        // exception.
        realm.checkWrite();
        realm.records.remove(this);
    }
}
