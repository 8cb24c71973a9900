/*
 * Fills a RecyclerView calendar for one month, with one cell per day taken from a list of
 * MonthStatusModel entries and, optionally, seven bold weekday headers in front. The constructor
 * fixes the shown month by shifting today by a month offset. onBindViewHolder uses that month to
 * decide which cells are live. An in-month date cell gets a background chosen from its status,
 * with a stroked variant when it is today, and passes taps to the DateCellClickListener. Cells
 * from other months are greyed, lose their background and ignore taps.
 */
package app.velronia.in.countrydelight.new_home.home_option;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.velronia.in.countrydelight.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalAdapter extends RecyclerView.Adapter<CalAdapter.TestViewHolder> {
    /**
     * Any instant inside the month being shown; only its month and year are read, to tell in-month
     * cells from padding days of neighbouring months.
     */
    private Date currentDate;
    private Activity activity;
    private DateCellClickListener listener;
    /**
     * Day entries in display order; in grid mode, entry i is drawn at adapter position i + 7.
     */
    private ArrayList<MonthStatusModel> dates;
    /**
     * True puts the seven weekday header cells before the dates; false shows the dates alone.
     */
    private boolean isGrid;

    public class TestViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public TestViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.text);
        }
    }

    /**
     * moth is a month offset from today applied with Calendar.add, so 0 shows the current month
     * and -1 the previous one; Calendar clamps the day, e.g. 31 January 2024 plus 1 gives 29
     * February, so the month never skips.
     */
    public CalAdapter(Activity activity, boolean isGrid, ArrayList<MonthStatusModel> dates, int moth, DateCellClickListener listener) {
        this.activity = activity;
        this.isGrid = isGrid;
        this.dates = dates;
        this.listener = listener;
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, moth);
        currentDate = calendar.getTime();
    }

    @Override
    public TestViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.cell_cal_date, viewGroup, false);
        return new TestViewHolder(v);
    }

    @Override
    public void onBindViewHolder(CalAdapter.TestViewHolder holder, int position) {
        // The first seven cells are the weekday headers
        if (!isGrid) position += 7;
        // Holders are recycled, so the click listener and text colour are reset first; otherwise a
        // header could keep a date's click handler or a grey colour from a previous cell.
        holder.itemView.setOnClickListener(null);
        holder.textView.setTextColor(ContextCompat.getColor(activity, R.color.tColor));
        switch (position) {
            case 0:
                // Headers clear the background as well, since a recycled holder may still carry a
                // status drawable.
                holder.itemView.setBackground(null);
                holder.textView.setTypeface(null, Typeface.BOLD);
                holder.textView.setText("S");
                break;
            case 1:
                holder.itemView.setBackground(null);
                holder.textView.setTypeface(null, Typeface.BOLD);
                holder.textView.setText("M");
                break;
            case 2:
                holder.itemView.setBackground(null);
                holder.textView.setTypeface(null, Typeface.BOLD);
                holder.textView.setText("T");
                break;
            case 3:
                holder.itemView.setBackground(null);
                holder.textView.setTypeface(null, Typeface.BOLD);
                holder.textView.setText("W");
                break;
            case 4:
                holder.itemView.setBackground(null);
                holder.textView.setTypeface(null, Typeface.BOLD);
                holder.textView.setText("T");
                break;
            case 5:
                holder.itemView.setBackground(null);
                holder.textView.setTypeface(null, Typeface.BOLD);
                holder.textView.setText("F");
                break;
            case 6:
                holder.itemView.setBackground(null);
                holder.textView.setTypeface(null, Typeface.BOLD);
                holder.textView.setText("S");
                break;
            default:
                // Position p maps to dates.get(p - 7), e.g. grid position 7 is the first entry;
                // Date.getDate gives the day of the month used as the cell text.
                final MonthStatusModel model = dates.get(position - 7);
                holder.textView.setTypeface(null, Typeface.NORMAL);
                String d = String.valueOf(dates.get(position - 7).getDate().getDate());
                holder.textView.setText(d);

                // 0: delivered, 1: vacation, 2: upcoming, 3: on hold
                switch (dates.get(position - 7).getStatus()) {
                    // In each status branch, isToday swaps in the stroked drawable so the current
                    // day stays outlined on top of its status colour.
                    case 0:
                        if(isToday(model.getDate())){
                            holder.itemView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_stroked_delivered));
                        }else {
                            holder.itemView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_delivered));
                        }
                        break;
                    case 1:
                        if(isToday(model.getDate())){
                            holder.itemView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_stroked_vacation));
                        }else {
                            holder.itemView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_vacation));
                        }
                        break;
                    case 2:
                        if(isToday(model.getDate())){
                            holder.itemView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_stroked_upcoming));
                        }else {
                            holder.itemView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_upcoming));
                        }
                        break;
                    case 3:
                        if(isToday(model.getDate())){
                            holder.itemView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_stroked_onhold));
                        }else {
                            holder.itemView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_onhold));
                        }
                        break;
                    default:
                        if(isToday(model.getDate())){
                            holder.itemView.setBackground(ContextCompat.getDrawable(activity, R.drawable.bg_stroked_no_status));
                        }else {
                            holder.itemView.setBackground(null);
                        }
                }

                // This runs after the status switch so it can override it: a padding day from
                // another month loses its status background, even when it is today, and turns
                // light grey.
                if (currentDate.getMonth() == dates.get(position - 7).getDate().getMonth() && currentDate.getYear() == dates.get(position - 7).getDate().getYear()) {
                    holder.textView.setTextColor(ContextCompat.getColor(activity, R.color.tColor));
                } else {
                    holder.itemView.setBackground(null);
                    holder.textView.setTextColor(Color.LTGRAY);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Every date cell gets a listener, but it forwards taps only for days in
                        // the shown month, so padding days do nothing.
                        if(currentDate.getMonth() == model.getDate().getMonth() && currentDate.getYear() == model.getDate().getYear()){
                            listener.onDateClick(model);
                        }
                    }
                });

                // Bold marks today; the NORMAL branch clears bold left over on a recycled holder.
                if(isToday(model.getDate())){
                    holder.textView.setTypeface(holder.textView.getTypeface(), Typeface.BOLD);
                }else {
                    holder.textView.setTypeface(holder.textView.getTypeface(), Typeface.NORMAL);
                }
                break;
        }
    }

    /**
     * Compares day, month and year with the current time in the default time zone, ignoring the
     * time of day.
     */
    private boolean isToday(Date dateCell){
        Calendar currCal = Calendar.getInstance();

        Calendar cellCal = Calendar.getInstance();
        cellCal.setTime(dateCell);
        return currCal.get(Calendar.DAY_OF_MONTH) == cellCal.get(Calendar.DAY_OF_MONTH) && currCal.get(Calendar.MONTH) == cellCal.get(Calendar.MONTH) && currCal.get(Calendar.YEAR) == cellCal.get(Calendar.YEAR);
    }

    @Override
    public int getItemCount() {
        // Grid mode reserves the seven header positions, e.g. 35 dates give 42 items; without the
        // grid the count equals the list size.
        return isGrid ? dates.size() + 7 : dates.size();
    }
}
