/*
 * Binds one age-test list item by pushing a single String variable into numberText. A long bitmask
 * records which inputs changed since the last pass: setNumber marks bit 0x1 and invalidateAll sets
 * bit 0x4. executeBindings takes a copy of the mask and clears it under the object lock before it
 * touches the view. setViewmodel accepts a view model but keeps nothing, so only setNumber and
 * invalidateAll affect what is shown.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.Ak.yournamemeaningfact.Activity.agetest.AgeTestViewModel;
import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.custom_control.LatoBold_TextView;

/**
 * Binding for one age-test item. It shows the number variable in numberText.
 */
public class AgeTestItemBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rel_tv_parent, 2);
  }

  // variable
  public String text;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding pass.
   */
  public long dirtyFlags = -1L;

  // views
  public final LinearLayout rootLayout;

  public final RelativeLayout numberLayout;

  public final LatoBold_TextView numberText;

  public AgeTestItemBinding(View view) {
    super(view, 0);
    // Slot 1 is numberText, which has no id entry, and slot 2 is rel_tv_parent. The count of 3
    // covers slots 0 to 2.
    Object[] bindings = mapBindings(view, 3, includes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    this.numberLayout = (RelativeLayout) bindings[2];
    this.numberText = (LatoBold_TextView) bindings[1];
    numberText.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String text = this.text;
    // Mask 0x5 joins setNumber's bit 0x1 and invalidateAll's bit 0x4. After construction the flags
    // are 0x4, and 0x4 & 0x5 is nonzero, so the text is bound once even if setNumber was never
    // called.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.numberText, text);
    }
  }

  public void setViewmodel(AgeTestViewModel viewModel) {
  }

  public void setNumber(String text) {
    this.text = text;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
