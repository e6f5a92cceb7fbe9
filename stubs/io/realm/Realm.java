// Stands in for Realm (io.realm.Realm), whose native library is built for Android devices only: an in-memory
// record store whose committed writes are saved to the app's files dir.
package io.realm;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;

public class Realm {
    private static Realm instance;
    private final File file;
    ArrayList<RealmObject> records = new ArrayList<>();
    private boolean writing;

    private Realm(File file) {
        this.file = file;
    }

    /** Opens default.realm in the files dir and loads what was committed. */
    @SuppressWarnings("unchecked")
    public static void init(Context context) {
        instance = new Realm(new File(context.getFilesDir(), "default.realm"));
        if (instance.file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(instance.file))) {
                instance.records = (ArrayList<RealmObject>) in.readObject();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            for (RealmObject record : instance.records) {
                record.realm = instance;
            }
        }
    }

    public static Realm getDefaultInstance() {
        return instance;
    }

    public void beginTransaction() {
        writing = true;
    }

    public void commitTransaction() {
        writing = false;
        // No open-transaction check here, unlike Realm, which throws.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(records);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores the passed object itself and returns nothing; Realm returns a managed copy.
     */
    public void copyToRealm(RealmObject record) {
        checkWrite();
        record.realm = this;
        records.add(record);
    }

    /** Realm writes only between beginTransaction and commitTransaction */
    void checkWrite() {
        if (!writing) {
            throw new IllegalStateException("Not in a write transaction");
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }
}
