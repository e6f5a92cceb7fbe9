// Stands in for RealmObject (obfuscated as h.b.t): a record held by the h.b.m_2 Realm stand-in.
package h.b;

import java.io.Serializable;

public class t implements Serializable {
    transient m_2 realm;

    public void deleteFromRealm() {
        realm.checkWrite();
        realm.records.remove(this);
    }
}
