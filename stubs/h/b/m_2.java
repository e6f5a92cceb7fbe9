// Stands in for Realm (io.realm.Realm, obfuscated as h.b.m_2): an in-memory record store whose committed
// writes are saved to the app's files dir.
package h.b;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class m_2 {
    private static m_2 instance;
    private final File file;
    ArrayList<t> records = new ArrayList<>();
    private boolean writing;

    private m_2(File file) {
        this.file = file;
    }

    /** Realm.init: opens default.realm in the files dir and loads what was committed. */
    @SuppressWarnings("unchecked")
    public static void init(Context context) {
        instance = new m_2(new File(context.getFilesDir(), "default.realm"));
        if (instance.file.exists()) {
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(instance.file))) {
                instance.records = (ArrayList<t>) in.readObject();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            for (t record : instance.records) {
                record.realm = instance;
            }
        }
    }

    /** getDefaultInstance */
    public static m_2 z() {
        return instance;
    }

    /** beginTransaction */
    public void a() {
        writing = true;
    }

    /** commitTransaction */
    public void g() {
        writing = false;
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(records);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** copyToRealm */
    public void copyToRealm(t record) {
        checkWrite();
        record.realm = this;
        records.add(record);
    }

    /** Realm writes only inside a()…g() */
    void checkWrite() {
        if (!writing) {
            throw new IllegalStateException("Not in a write transaction");
        }
    }

    /** where(clazz).findAll(): the records of that class in insertion order */
    public <E extends t> List<E> findAll(Class<E> clazz) {
        List<E> list = new ArrayList<>();
        for (t record : records) {
            if (clazz.isInstance(record)) {
                list.add(clazz.cast(record));
            }
        }
        return list;
    }
}
