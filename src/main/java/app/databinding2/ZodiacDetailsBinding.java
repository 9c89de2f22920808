/*
 * Binding for the zodiac details fragment that locates a root layout and a meaning text view and
 * binds no variables, so executeBindings only clears the mask. The static inflate creates the
 * binding through DataBindingUtil for its fixed layout and casts the result to this class.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.Ak.yournamemeaningfact.R;

public class ZodiacDetailsBinding extends ViewDataBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.txt_meaning, 1);
  }

  public long dirtyFlags = -1L;

  // views
  public final LinearLayout rootLayout;

  public final TextView meaningText;

  public ZodiacDetailsBinding(View view) {
    super(view, 0);
    // There are two slots: the root is found by tag and meaningText by the id table, and only the
    // root's tag is cleared.
    Object[] bindings = mapBindings(view, 2, includes, sViewsWithIds);
    this.rootLayout = (LinearLayout) bindings[0];
    rootLayout.setTag(null);
    this.meaningText = (TextView) bindings[1];
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  public static ZodiacDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // default component lookup; its result is not used
    DataBindingUtil.getDefaultComponent();
    // The cast throws ClassCastException if the binding that DataBindingUtil creates for this
    // layout is another class.
    return (ZodiacDetailsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_zodiac_details, root, attachToRoot, null);
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
      return;
    }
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
      // This is the only bit in use. It makes hasPendingBindings return true after construction,
      // so the first pass runs once.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }
}
