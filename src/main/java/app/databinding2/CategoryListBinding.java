/*
 * Binds the category list screen, where four variables drive the RecyclerView's adapter, the
 * visibility of the list and of the top bar, and the back button's target. Each setter stores its
 * value, ORs its own bit into dirtyFlags and asks for a rebind. executeBindings later copies the
 * mask and applies only the view updates whose own bit, or the full-invalidate bit 0x20, is set.
 * The back icon's click arrives through ClickHandler in onClick, which reads the activity field at
 * click time. setViewModel keeps nothing.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.Activity.categoryListActivity.CategoryListViewModel;
import com.Ak.yournamemeaningfact.R;

import app.ui.adapter.QuoteAdapter2;
import generated.callback.ClickHandler;

public class CategoryListBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_actionbar_title, 4);
    sViewsWithIds.put(R.id.img_search_cat, 5);
    sViewsWithIds.put(R.id.linear_search_cat_bar, 6);
    sViewsWithIds.put(R.id.card_search_cat_bar_cancel, 7);
    sViewsWithIds.put(R.id.img_search_cat_bar_cancel, 8);
    sViewsWithIds.put(R.id.et_search_cat_bar_name, 9);
  }

  // views
  public final androidx.cardview.widget.CardView searchBar;

  public final androidx.appcompat.widget.AppCompatImageView searchCancelIcon;

  public final android.widget.EditText searchEdit;

  public final androidx.appcompat.widget.AppCompatImageView searchIcon;

  public final android.widget.LinearLayout rootLayout;

  public final androidx.recyclerview.widget.RecyclerView categoryList;

  public final android.widget.RelativeLayout topLayout;

  public final androidx.appcompat.widget.AppCompatImageView backIcon;

  public final android.view.View.OnClickListener backClickListener;

  // variable
  public Activity activity;
  public Integer cardVisibility;
  public QuoteAdapter2 adapter;
  public Integer progressVisibility;

  /**
   * Bits are 0x1 for cardVisibility, 0x2 for adapter, 0x4 for progressVisibility, 0x8 for activity
   * and 0x20 for full invalidation. The constructor replaces the initial all-ones value with 0x20.
   */
  public long dirtyFlags = -1L;

  public CategoryListBinding(View view) {
    super(view, 0);
    // There are ten slots, 0 to 9. Slots 4 to 9 come from the id table above, while slots 0 to 3
    // have no id entry and have their tags cleared after lookup.
    Object[] bindings = mapBindings(view, 10, includes, sViewsWithIds);

    androidx.cardview.widget.CardView l$cancelCard = (androidx.cardview.widget.CardView) bindings[7];
    android.widget.EditText l$searchEdit = (android.widget.EditText) bindings[9];
    this.searchEdit = l$searchEdit;
    androidx.appcompat.widget.AppCompatImageView l$searchIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
    this.searchIcon = l$searchIcon;
    androidx.appcompat.widget.AppCompatImageView l$searchCancelIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
    this.searchCancelIcon = l$searchCancelIcon;
    androidx.cardview.widget.CardView l$searchBar = (androidx.cardview.widget.CardView) bindings[6];
    this.searchBar = l$searchBar;
    android.widget.LinearLayout l$rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout = l$rootLayout;
    rootLayout.setTag(null);
    androidx.recyclerview.widget.RecyclerView l$categoryList = (androidx.recyclerview.widget.RecyclerView) bindings[2];
    this.categoryList = l$categoryList;
    categoryList.setTag(null);
    android.widget.RelativeLayout l$topLayout = (android.widget.RelativeLayout) bindings[3];
    this.topLayout = l$topLayout;
    topLayout.setTag(null);
    androidx.appcompat.widget.AppCompatImageView l$backIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    this.backIcon = l$backIcon;
    backIcon.setTag(null);
    android.widget.TextView l$titleText = (android.widget.TextView) bindings[4];
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.backClickListener = new ClickHandler(this, 1);
    invalidateAll();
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
      // Setting 0x20 rather than OR-ing it is enough because every mask tested in executeBindings
      // includes 0x20, so one pass reapplies all four view updates.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  public void setActivity(Activity Activity) {
    this.activity = Activity;
    synchronized (this) {
      // No branch in executeBindings tests 0x8. The new activity takes effect because onClick
      // reads the field when the click happens.
      this.dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }
  public void setAdapter(QuoteAdapter2 Adapter) {
    this.adapter = Adapter;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  public void setProgressVisibility(Integer ProgressVisibility) {
    this.progressVisibility = ProgressVisibility;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public void setViewModel(CategoryListViewModel ViewModel) {
  }
  public void setCardVisibility(Integer CardVisibility) {
    this.cardVisibility = CardVisibility;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Flags are copied and zeroed under the lock, so a setter that runs during this pass marks
      // bits for the next pass instead of being lost.
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // cardVisibility
    Integer cardVisibility = this.cardVisibility;
    // adapter
    QuoteAdapter2 adapter = this.adapter;
    // progressVisibility
    Integer progressVisibility = this.progressVisibility;
    // activity
    Activity activity = this.activity;
    int cardVisibilityViewVISIBLEViewGONE = 0;
    int progressVisibilityViewVISIBLEViewGONE = 0;

    // Example: setCardVisibility(null) sets 0x1, and 0x1 & 0x21 is nonzero. safeUnbox turns null
    // into 0, which is View.VISIBLE, so topLayout is shown.
    if ((dirtyFlags & 0x21L) != 0) {
        // unboxed visibility, 0 when null
        cardVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(cardVisibility);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        // unboxed visibility, 0 when null
        progressVisibilityViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(progressVisibility);
    }
    if ((dirtyFlags & 0x22L) != 0) {
            this.categoryList.setAdapter(adapter);
    }
    // progressVisibility controls the list itself. Its unboxed value goes unchanged to
    // setVisibility, which takes View.VISIBLE, INVISIBLE or GONE.
    if ((dirtyFlags & 0x24L) != 0) {

        this.categoryList.setVisibility(progressVisibilityViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x21L) != 0) {

        this.topLayout.setVisibility(cardVisibilityViewVISIBLEViewGONE);
    }
    // The listener is attached only on full invalidation, which the constructor triggers, so it is
    // set again on each invalidateAll and never by a plain setter.
    if ((dirtyFlags & 0x20L) != 0) {

        this.backIcon.setOnClickListener(this.backClickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // activity
    Activity activity = this.activity;
    // activity != null
    boolean activityJavaLangObjectNull = false;



    activityJavaLangObjectNull = (activity) != (null);
    // With no activity set, a back click does nothing.
    if (activityJavaLangObjectNull) {


      activity.onBackPressed();
    }
  }
}
