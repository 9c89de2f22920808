package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.Activity.agetest.AgeTestViewModel;
import com.Ak.yournamemeaningfact.R;
import com.Ak.yournamemeaningfact.custom_control.LatoBold_TextView;

/**
 * Binding for one age-test item. It shows the text variable in valueText.
 */
public class AgeTestItemBinding extends ViewDataBinding {
  public static final ViewDataBinding.b_2 includes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rel_tv_parent, 2);
  }

  // variable
  public String text;

  /**
   * Bit 0x1 is text and 0x4 is a full rebind. The mask 0x5 in executeBindings covers both.
   */
  public long dirtyFlags = -1L;

  // views
  public final LinearLayout rootLayout;

  public final RelativeLayout textParent;

  public final LatoBold_TextView valueText;

  public AgeTestItemBinding(View view) {
    super(view, 0);
    // Slot 1 is valueText, which has no id entry, and slot 2 is rel_tv_parent. The count of 3
    // covers slots 0 to 2.
    Object[] bindings = ViewDataBinding.a(view, 3, includes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    this.textParent = (RelativeLayout) bindings[2];
    this.valueText = (LatoBold_TextView) bindings[1];
    valueText.setTag(null);
    view.setTag(b.l.b.a_2.dataBinding, this);
    markDirty();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String text = this.text;
    // Runs when text was set or on a full rebind. A null text is passed as is to the setter
    // helper.
    if ((dirtyFlags & 0x5L) != 0) {
      b.b.a.E.a(this.valueText, text);
    }
  }

  /**
   * Takes no action: the view model is neither stored nor observed.
   */
  public void setViewModel(AgeTestViewModel viewModel) {
  }

  public void setText(String text) {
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

  public void markDirty() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
