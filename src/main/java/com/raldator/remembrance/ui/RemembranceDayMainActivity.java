/*
 * Lists the stored remembrance-day records in a SwipeRecyclerView whose rows have a right-swipe
 * delete button, and seeds two sample records on first entry. refreshList loads every record from
 * RemembranceDataDB.getAllImportanceDate into adapter.data and toggles the empty-data view using
 * isHave(realm,1). The add button opens AddEventActivity, which sets the "on_resume" preference
 * after saving. onResume reloads the list only when that flag is set, then clears it. initBaseView
 * also shows the csl_error view when SecurityVerify.securityPackageName fails for this package
 * name and the "security" extra.
 */
package com.raldator.remembrance.ui;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.raldator.remembrance.core.data.RemembranceDataDB;
import com.raldator.security.SecurityVerify;
import com.raldator.zh.bafenyilib.base.BFYBaseActivity;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import lib.app.event.helper.CommonUtil;
import lib.app.event.helper.EventAdapter;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.List;

public class RemembranceDayMainActivity extends BFYBaseActivity {

    public Realm realm; // realm对象
    public SwipeRecyclerView recyclerView; // 列表
    public TextView emptyView; // 暂无数据
    public EventAdapter adapter = null; // 列表适配器
    public static final int DEFAULT_VALUE = 0;
    /**
     * Shared by refreshList, the delete listener and the adapter. Row positions index straight
     * into this list, so it must hold the same order as adapter.data.
     */
    public List<RemembranceDataDB> events; // 列表数据
    public OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge closeable, int adapterPosition) {
            int direction = closeable.getDirection(); // 点击按钮的方向
            closeable.closeMenu();
            // The right-hand menu is the only one swipeMenuCreator fills, so only the delete
            // button acts here.
            if (direction == SwipeRecyclerView.RIGHT_DIRECTION) { // 右侧菜单
                // adapterPosition is used directly as an index into events, which relies on events
                // matching what the adapter shows.
                RealmObject event = events.get(adapterPosition);
                // Deletion has to sit between beginTransaction and commitTransaction, which bracket
                // the write. The list is then re-queried because the deleted object is no longer
                // valid.
                realm.beginTransaction();
                event.deleteFromRealm(); // 删除事件
                realm.commitTransaction();
                events = RemembranceDataDB.getAllImportanceDate(realm);
                if (RemembranceDataDB.isHave(realm,1) == false) { //检查数据库是否有数据
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                adapter.data = events;
                // Only the removed row is animated out. This relies on the reloaded list being the
                // old list minus that one position.
                adapter.notifyItemRemoved(adapterPosition);
            }
        }
    };
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The delete button is a fixed dp_83 wide, and its height fills the row.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_83);
            SwipeMenuItem deleteItem = new SwipeMenuItem(RemembranceDayMainActivity.this);
            deleteItem.setBackground(ContextCompat.getDrawable(RemembranceDayMainActivity.this, getDeleteBackground()));
            deleteItem.setText("删除");
            deleteItem.setTextTypeface(Typeface.DEFAULT_BOLD);
            deleteItem.setTextColor(getResources().getColor(R.color.color_ffffff_100));
            deleteItem.setWidth(width);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    @Override
    public int getBaseLayout() {
        return R.layout.activity_remembrance_day_main;
    }

    @Override
    public void initBaseView(Bundle savedInstanceState) {
        // 获取realm实例对象
        realm = Realm.getDefaultInstance();
        // The error view stays hidden only when securityPackageName accepts this package name
        // together with the "security" extra.
        findViewById(R.id.csl_error).setVisibility(SecurityVerify.securityPackageName(getPackageName(),getIntent().getStringExtra("security"))? View.GONE:View.VISIBLE);
        // 状态栏
        CommonUtil.adaptStatusBar(this, findViewById(R.id.iv_screen));
        // Two sample entries are seeded on first entry only, and the flag is cleared before
        // seeding. The sleeps put the two saves 20 ms apart, so the entries differ by their save
        // time, the record's key.
        if (PreferenceUtil.getBoolean("is_first_into_event",true)) {
            PreferenceUtil.put("is_first_into_event",false);
            //保存纪念日数据
            RemembranceDataDB.saveImportanceMessage(realm, "左滑可删除事件", "2021年1月1日", false,0L,"");
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            RemembranceDataDB.saveImportanceMessage(realm, "纪念日", "2021年5月20日", false,0L,"");
            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        emptyView = findViewById(R.id.tv_no_data);
        // 初始化为false
        PreferenceUtil.put("on_resume", false);
        recyclerView = findViewById(R.id.rc_event);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(menuClickListener);
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adapter = new EventAdapter(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // When the database is empty, refreshList is skipped and events stays null until a later
        // refresh. With no rows, no delete can index it.
        if (RemembranceDataDB.isHave(realm,1)) { //检查数据库是否有数据
            refreshList();
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        // 返回
        findViewById(R.id.iv_back).setOnClickListener(v -> {
            onBackClick(v);
        });
        // 增加纪念日
        findViewById(R.id.iv_add).setOnClickListener(v -> {
            onAddClick(v);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 再次进入刷新
        boolean isChange = PreferenceUtil.getBoolean("on_resume", false);
        // The flag is cleared before reloading, so each save triggers exactly one refresh.
        if (isChange) {
            PreferenceUtil.put("on_resume", false);
            refreshList();
        }
    }

    @Override
    public void onPrepareCreate() {
    }

    @Override
    public void initAnylayerShow() {
    }

    /**
      * 返回
      **/
    private void onBackClick(View v) {
        finish();
    }

    /**
      * 添加纪念日
      **/
    public final void onAddClick(View v) {
        if (CommonUtil.isFastClick()) {
            return;
        }
        Intent intent = new Intent(this, AddEventActivity.class);
        startActivity(intent);
    }

    public final int getDeleteBackground() {
        return R.drawable.bg_remembrance_delete_1;
    }

    //刷新列表
    public final void refreshList() {
        events = RemembranceDataDB.getAllImportanceDate(realm);
        if (RemembranceDataDB.isHave(realm,1)) { //检查数据库是否有数据
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.data = events;
        // Every row is rebound because the whole list may have changed.
        adapter.notifyDataSetChanged();
    }
}
