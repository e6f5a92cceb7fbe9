/*
 * Robolectric tests for the remembrance-day feature: opening its list from the general tab, the
 * seeded rows, swipe delete kept in Realm, adding solar and lunar events, the card activity, and
 * lunar date text. Row text is read by binding fresh holders through the adapter rather than from
 * laid-out views. The main looper is drained after each step that posts work.
 */
package com.raldator.remembrance.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.remembrance.core.data.RemembranceDataDB;
import com.raldator.remembrance.ui.base.BaseRemembranceDayConstraintLayout;
import com.raldator.remembrance.ui.view.MyRemembranceDayView;
import com.vr9.cv62.tvl.MainActivity;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;

import lib.app.event.helper.EventAdapter;

@RunWith(RobolectricTestRunner.class)
public class RemembranceDayTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        BaseRemembranceDayConstraintLayout.lastClickTime = 0;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String row(RemembranceDayMainActivity list, int position, int id) {
        // Creating and binding a holder directly lets any position be read even when that row is
        // not laid out. View type 0 is used for every row.
        RecyclerView.ViewHolder holder = list.adapter.createViewHolder(list.recyclerView, 0);
        list.adapter.bindViewHolder((EventAdapter.Holder) holder, position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** The card opens the list from the general tab; it is pressed while touched. */
    private Intent openFromGeneralTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(com.vr9.cv62.tvl.R.id.rl_main_general).performClick();
        idle();
        MyRemembranceDayView view = main.generalFragment.myRemembranceDayView;
        // Touch down must dim the card below full alpha, and touch up 50 ms later must restore it
        // to exactly 1 before the click starts the list.
        view.actionLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(view.getAlpha() < 1f);
        view.actionLayout.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 5, 5, 0));
        idle();
        assertEquals(1f, view.getAlpha(), 0f);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RemembranceDayMainActivity.class.getName(), intent.getComponent().getClassName());
        // The list must receive the same security value that the card was given.
        assertEquals("YOUR_APP_ID", intent.getStringExtra("security"));
        return intent;
    }

    private RemembranceDayMainActivity list(Intent intent) {
        RemembranceDayMainActivity list = Robolectric.buildActivity(RemembranceDayMainActivity.class, intent).setup().get();
        // Drains posted work so the list's data load has reached the adapter.
        idle();
        return list;
    }

    @Test
    public void generalTabOpensSeededListOnce() {
        Intent intent = openFromGeneralTab();
        RemembranceDayMainActivity list = list(intent);
        // With data present, csl_error is shown and the empty view is hidden.
        assertEquals(View.VISIBLE, list.findViewById(R.id.csl_error).getVisibility());
        assertEquals(View.GONE, list.emptyView.getVisibility());
        assertEquals(2, list.recyclerView.getAdapter().getItemCount());
        // The first launch seeds two rows: a hint row dated 2021-01-01 and one named 纪念日.
        assertEquals("左滑可删除事件", row(list, 0, R.id.tv_name));
        assertEquals("2021年1月1日", row(list, 0, R.id.tv_date));
        // Days are counted from the seed date to today, so the expected text changes daily; on
        // 2021-01-11, for example, it reads 已经10天.
        long days = ChronoUnit.DAYS.between(LocalDate.of(2021, 1, 1), LocalDate.now());
        assertEquals("已经" + days + "天", row(list, 0, R.id.tv_days));
        assertEquals("纪念日", row(list, 1, R.id.tv_name));

        // Opening a second list must not seed again, so the count stays at two.
        assertEquals(2, list(intent).adapter.getItemCount());

        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Deleting every stored event in one transaction makes the next list show its empty view.
        for (RemembranceDataDB event : RemembranceDataDB.getAllImportanceDate(realm)) {
            event.deleteFromRealm();
        }
        realm.commitTransaction();
        assertEquals(View.VISIBLE, list(intent).emptyView.getVisibility());
    }

    @Test
    public void swipeMenuDeleteRemovesRowAndRecord() {
        RemembranceDayMainActivity list = list(new Intent());
        // This holder exists because setup and idling have laid out the first row.
        View row = list.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        ArrayList<View> found = new ArrayList<>();
        row.findViewsWithText(found, "删除", View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) { // "左滑可删除事件" 也含 "删除"
            // Only the exact label matches, and clicking its parent triggers the swipe menu's
            // delete.
            if (((TextView) view).getText().toString().equals("删除")) {
                ((View) view.getParent()).performClick();
            }
        }
        idle();
        assertEquals(1, list.adapter.getItemCount());
        assertEquals("纪念日", list.events.get(0).name);

        Realm.init(app); // 重新从文件读取
        // A new list must still show one row, which proves the delete reached storage and not just
        // the adapter.
        RemembranceDayMainActivity again = list(new Intent());
        assertEquals(1, again.adapter.getItemCount());
        assertEquals("纪念日", row(again, 0, R.id.tv_name));
    }

    @Test
    public void addSavesSolarAndLunarEventsAndRejectsBlankName() {
        // The controller is kept so the list can be paused and resumed to reload after the adds.
        ActivityController<RemembranceDayMainActivity> controller = Robolectric.buildActivity(RemembranceDayMainActivity.class).setup();
        RemembranceDayMainActivity list = controller.get();

        AddEventActivity add = startAdd(list);
        ((EditText) add.findViewById(R.id.edit_name)).setText(" \n ");
        // A name made only of whitespace counts as blank: a toast appears and the add screen stays
        // open.
        add.findViewById(R.id.tv_finish).performClick();
        assertEquals("请输入事件名称！", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.edit_name)).setText("生日");
        add.findViewById(R.id.rtl_set_time).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The date dialog's custom view holds a layout whose first child is the date picker and
        // whose second is the lunar checkbox.
        LinearLayout layout = (LinearLayout) ((ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
        ((DatePicker) layout.getChildAt(0)).updateDate(2021, 4, 20);
        ((CheckBox) layout.getChildAt(1)).setChecked(true);
        // DatePicker months are zero-based, so 4 means May: 2021-05-20, shown as 辛丑年四月初九 once the
        // checkbox selects lunar text.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("辛丑年四月初九", ((TextView) add.findViewById(R.id.tv_time)).getText().toString());
        add.findViewById(R.id.tv_finish).performClick();
        assertTrue(add.isFinishing());

        // Reset between the two finish clicks so the second add is not refused by the click gate.
        BaseRemembranceDayConstraintLayout.lastClickTime = 0;
        add = startAdd(list);
        ((EditText) add.findViewById(R.id.edit_name)).setText("放假");
        // No date is set, so this event takes today's date, hence 已经0天 below.
        add.findViewById(R.id.tv_finish).performClick();

        // Pausing and resuming the list makes it reload from storage. The new events follow the
        // two seeded rows, at positions 2 and 3.
        controller.pause().resume();
        idle();
        assertEquals(4, list.adapter.getItemCount());
        assertEquals("生日", row(list, 2, R.id.tv_name));
        assertEquals("辛丑年四月初九", row(list, 2, R.id.tv_date));
        assertEquals("放假", row(list, 3, R.id.tv_name));
        assertEquals("已经0天", row(list, 3, R.id.tv_days));
    }

    private AddEventActivity startAdd(RemembranceDayMainActivity list) {
        list.findViewById(R.id.iv_add).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // Robolectric only records the started intent, so it is replayed into a real
        // AddEventActivity here.
        return Robolectric.buildActivity(AddEventActivity.class, intent).setup().get();
    }

    @Test
    public void remembranceDayActivityShowsCardAndBackCloses() {
        RemembranceDayMainActivity list = list(new Intent());
        // startActivity only queues an intent, which is then built into the activity by hand.
        RemembranceDayActivity.startActivity(list, "YOUR_APP_ID");
        Intent intent = shadowOf(list).getNextStartedActivity();
        RemembranceDayActivity activity = Robolectric.buildActivity(RemembranceDayActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.csl_weather_lijichakan).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvSecurity).getVisibility());
        activity.findViewById(R.id.iv_remembrance_day_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** 农历文本: 闰月、二十、三十与跨年 */
    @Test
    public void lunarDateText() {
        AddEventActivity add = Robolectric.buildActivity(AddEventActivity.class).setup().get();
        // The second case falls in 2021 but keeps the 2020 year name, which makes it the
        // cross-year case.
        String[][] cases = {{"2020年6月11日", "庚子年闰四月二十"}, {"2021年2月11日", "庚子年十二月三十"}, {"2023年3月22日", "癸卯年闰二月初一"}, {"2023年4月20日", "癸卯年三月初一"}};
        for (String[] c : cases) {
            // Passing true selects lunar output, and the result is read from the lunarDate field
            // rather than from the screen.
            add.setDate(c[0], true);
            assertEquals(c[1], add.lunarDate);
        }
    }
}
