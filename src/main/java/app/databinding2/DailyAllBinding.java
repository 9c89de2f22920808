/*
 * Binding for the all-daily screen that only locates its views: no variable is bound and
 * executeBindings applies nothing to them. It declares one observable slot, local field 0, and
 * onFieldChange forwards that slot's change events to onChangeViewModel. onChangeViewModel marks
 * bit 0x1 only when every property is reported changed. The back icon, root layout, list and date
 * text are exposed for callers to fill directly.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.R;

import app.viewmodel.BaseViewModel;

public class DailyAllBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.relative_top, 1);
    sViewsWithIds.put(R.id.card_back, 2);
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.txt_daily_horoscope_name, 4);
    sViewsWithIds.put(R.id.view_1, 5);
    sViewsWithIds.put(R.id.txt_daily_all_date, 6);
    sViewsWithIds.put(R.id.recyclerview_daily_all, 7);
  }

  public long dirtyFlags = -1L;

  // views
  public final AppCompatImageView backIcon;

  public final LinearLayout rootLayout;

  public final RecyclerView dailyList;

  public final TextView dateText;

  public DailyAllBinding(View view) {
    // The 1 is the count of observable local fields, matching the single slot that onFieldChange
    // handles.
    super(view, 1);
    // There are eight slots; 1 to 7 come from the id table, and only the root in slot 0 has its
    // tag cleared.
    Object[] bindings = mapBindings(view, 8, includes, sViewsWithIds);
    CardView l$backCard = (CardView) bindings[2];
    this.backIcon = (AppCompatImageView) bindings[3];
    this.rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    this.dailyList = (RecyclerView) bindings[7];
    RelativeLayout l$topLayout = (RelativeLayout) bindings[1];
    this.dateText = (TextView) bindings[6];
    TextView l$nameText = (TextView) bindings[4];
    View l$divider = (View) bindings[5];
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // The pass only resets the mask, so hasPendingBindings reports false until a flag is set
      // again.
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0) {
      return false;
    }
    return onChangeViewModel((BaseViewModel) object, fieldId);
  }

  public final boolean onChangeViewModel(BaseViewModel viewModel, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 0x1L;
        // Returning true makes the base class schedule a rebind.
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
