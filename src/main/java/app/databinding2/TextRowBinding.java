/*
 * Binds three String variables to three bold text views in one row. setSubtitle, setSign and
 * setTitle each store a value and mark their own bit, 0x1, 0x4 and 0x8, while invalidateAll marks
 * 0x10. executeBindings tests the flag copy against one mask per view, and the second text passes
 * through CommonHelper.concatStrings before display. setSign fills firstTextView, setTitle fills
 * secondTextView and setSubtitle fills thirdTextView.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.Ak.yournamemeaningfact.custom_control.ProximaNova_BoldTextView;

import app.common.util.CommonHelper;

public class TextRowBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * With a null table, no view is looked up by id, so all four slots are found by tag and each has
   * its tag cleared in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = null;

  // variable
  public String thirdText;
  public String firstText;
  public String secondText;

  public long dirtyFlags = -1L;

  // views
  public final LinearLayout rootLayout;

  public final ProximaNova_BoldTextView firstTextView;

  public final ProximaNova_BoldTextView secondTextView;

  public final ProximaNova_BoldTextView thirdTextView;

  public TextRowBinding(View view) {
    super(view, 0);
    Object[] bindings = mapBindings(view, 4, includes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    this.firstTextView = (ProximaNova_BoldTextView) bindings[1];
    firstTextView.setTag(null);
    this.secondTextView = (ProximaNova_BoldTextView) bindings[2];
    secondTextView.setTag(null);
    this.thirdTextView = (ProximaNova_BoldTextView) bindings[3];
    thirdTextView.setTag(null);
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
    String thirdText = this.thirdText;
    String firstText = this.firstText;
    String secondTextValue = null;
    String secondText = this.secondText;
    // Example: after setTitle alone the flags are 0x8. 0x8 & 0x18 is nonzero, but 0x8 & 0x11 and
    // 0x8 & 0x14 are zero, so only secondTextView is updated.
    long thirdTextDirty = 0x11L & dirtyFlags;
    long firstTextDirty = 0x14L & dirtyFlags;
    long secondTextDirty = dirtyFlags & 0x18L;
    if (secondTextDirty != 0L) {
      // concatStrings runs only when its view will be updated; otherwise secondTextValue stays
      // null and goes unused.
      secondTextValue = CommonHelper.concatStrings("", secondText);
    }
    if (firstTextDirty != 0L) {
      TextViewBindingAdapter.setText(this.firstTextView, firstText);
    }
    if (secondTextDirty != 0L) {
      TextViewBindingAdapter.setText(this.secondTextView, secondTextValue);
    }
    if (thirdTextDirty != 0L) {
      TextViewBindingAdapter.setText(this.thirdTextView, thirdText);
    }
  }

  public void setSign(String firstText) {
    this.firstText = firstText;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public void setSubtitle(String thirdText) {
    this.thirdText = thirdText;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  public void setTitle(String secondText) {
    this.secondText = secondText;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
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
      // Every per-view mask includes 0x10, so a full invalidation redraws all three texts.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }
}
