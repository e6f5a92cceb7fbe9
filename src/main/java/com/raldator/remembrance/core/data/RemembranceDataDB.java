/*
 * Stores anniversary records in Realm: saveImportanceMessage writes one record in its own write
 * transaction and stamps saveTime with the current clock. getAllImportanceDate and isHave read the
 * records back through a query on this class. Every method works on the Realm instance the caller
 * passes in.
 */
package com.raldator.remembrance.core.data;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * 纪念日数据(realm 对象)
 */
public class RemembranceDataDB extends RealmObject {
    public String name; // 纪念日名称
    public String date; // 日期文本 yyyy年M月d日
    public boolean isLunar; // 是否是农历
    public long dateMillis; // 日期毫秒数
    public String lunarDate; // 农历日期文本
    public long saveTime; // 保存时间(主键)

    /** 保存纪念日数据 **/
    public static void saveImportanceMessage(Realm realm, String name, String date, boolean isLunar, long dateMillis, String lunarDate) {
        // If the same Realm is already inside a transaction, beginTransaction throws, so callers
        // must not wrap this method in one.
        realm.beginTransaction();
        RemembranceDataDB data = new RemembranceDataDB();
        data.name = name;
        data.date = date;
        data.isLunar = isLunar;
        data.dateMillis = dateMillis;
        data.lunarDate = lunarDate;
        data.saveTime = System.currentTimeMillis();
        // copyToRealm stores a managed copy, and the local data object stays unmanaged.
        realm.copyToRealm(data);
        realm.commitTransaction();
    }

    /** 全部纪念日,按保存顺序 **/
    public static List<RemembranceDataDB> getAllImportanceDate(Realm realm) {
        return realm.where(RemembranceDataDB.class).findAll();
    }

    /** 是否至少有 n 条数据 **/
    public static boolean isHave(Realm realm, int n) {
        // With n of zero or less this is always true.
        return getAllImportanceDate(realm).size() >= n;
    }
}
