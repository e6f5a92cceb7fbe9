/*
 * Binds anniversary records to item_event rows: the name, the lunar text for lunar records or the
 * Gregorian text otherwise, and a day count between today and the record's date text. data is
 * assigned from outside, and a null list shows no rows. The list needs a notify call after data
 * changes.
 */
package lib.app.event.helper;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.raldator.remembrance.core.data.RemembranceDataDB;
import com.raldator.remembrance.ui.R;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * 纪念日列表适配器: 名称、日期(农历显示农历文本)和距今天数
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.Holder> {
    public Context context;
    public List<RemembranceDataDB> data; // 列表数据

    public EventAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_event, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RemembranceDataDB event = data.get(position);
        holder.name.setText(event.name);
        holder.date.setText(event.isLunar ? event.lunarDate : event.date);
        // 天数按日期文本计算(示例数据的毫秒数为 0)
        Calendar today = Calendar.getInstance();
        // Both sides are UTC day numbers, so the difference is a whole number of days, and
        // event.date is parsed even for lunar records. A record two days ahead gives -2 and shows
        // 还有2天; today gives 0 and shows 已经0天.
        long days = dayNumber(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
                - dayNumber(Integer.parseInt(DateTextUtil.part(event.date, 0)), Integer.parseInt(DateTextUtil.part(event.date, 1)), Integer.parseInt(DateTextUtil.part(event.date, 2)));
        holder.days.setText(days >= 0 ? "已经" + days + "天" : "还有" + -days + "天");
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /** 公历日期的日序号 **/
    private static long dayNumber(int year, int month, int day) {
        // UTC has no daylight-saving shifts, so every day spans exactly DAY_IN_MILLIS and the
        // division is exact; the day after the epoch gives 1.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.getTimeInMillis() / DateUtils.DAY_IN_MILLIS;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView date;
        public TextView days;

        public Holder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_name);
            date = itemView.findViewById(R.id.tv_date);
            days = itemView.findViewById(R.id.tv_days);
        }
    }
}
