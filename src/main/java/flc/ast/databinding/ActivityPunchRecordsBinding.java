/*
 * Holds typed references to the punch records screen's eight views, set once from the arguments
 * the mapper passes in constructor order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.necer.calendar.Miui9Calendar;
import com.necer.view.WeekBar;

public abstract class ActivityPunchRecordsBinding extends ViewDataBinding {
  public final RelativeLayout container;
  public final ImageView ivPunchRecordsBack;
  /**
   * An ImageView filled from tv_punch_records_add.
   */
  public final ImageView ivPunchRecordsAdd;
  /**
   * An ImageView filled from iv_empty, the same id the three list fragments use.
   */
  public final ImageView llEmpty;
  /**
   * Filled from R.id.calendar, the id the memo screen's calendar also uses.
   */
  public final Miui9Calendar calendarView;
  public final RecyclerView rvPunchRecords;
  public final TextView tvRecordsTitle;
  /**
   * A WeekBar filled from week_bar.
   */
  public final WeekBar llCalendarTitle;

  public ActivityPunchRecordsBinding(DataBindingComponent _bindingComponent, View _root, RelativeLayout container, ImageView ivPunchRecordsBack, ImageView ivPunchRecordsAdd, ImageView llEmpty, Miui9Calendar calendarView, RecyclerView rvPunchRecords, TextView tvRecordsTitle, WeekBar llCalendarTitle) {
    // No observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.ivPunchRecordsBack = ivPunchRecordsBack;
    this.ivPunchRecordsAdd = ivPunchRecordsAdd;
    this.llEmpty = llEmpty;
    this.calendarView = calendarView;
    this.rvPunchRecords = rvPunchRecords;
    this.tvRecordsTitle = tvRecordsTitle;
    this.llCalendarTitle = llCalendarTitle;
  }
}
