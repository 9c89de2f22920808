/*
 * Binds a search layout to five variables: two Integer visibilities, a title string, a
 * QuoteSelectAdapter and an Activity. Each setter stores its value, sets that variable's bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, then updates only the views whose bits are set. imgSearchBar gets a ClickHandler built
 * with this binding as its callback, and onClick answers a tap by calling onBackPressed on the
 * stored Activity.
 */
package app.databinding2;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.QuoteSelectAdapter;
import generated.callback.ClickHandler;

import com.Ak.yournamemeaningfact.R;

public class SearchBarBinding extends ViewDataBinding implements ClickHandler.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps layout ids to array slots for views found by id rather than by binding tag; slots 0 to
     * 4 are left to tagged views.
     */
    public static final SparseIntArray viewIds;
    public final AppCompatImageView imgSearchBar;
    public final AppCompatImageView imgCancel;
    /**
     * Created once in the constructor and attached to imgSearchBar only during a full rebind,
     * since no single variable bit covers it.
     */
    public final View.OnClickListener clickListener;
    // one bit per variable, 0x20 requests a full rebind
    public long dirtyFlags;
    public QuoteSelectAdapter adapter;
    public Activity activity;
    public final LinearLayout linearLayout;
    /**
     * Stays null until setListVisibility is called; a null value unboxes to 0, which is
     * View.VISIBLE.
     */
    public Integer listVisibility;
    public String searchText;
    public Integer topVisibility;
    public final EditText searchEditText;
    public final AppCompatImageView imgSearch;
    public final RelativeLayout relativeBar;
    public final CardView cardSearchBar;
    public final CardView cardCancel;
    public final RecyclerView recyclerView;
    public final TextView textTitle;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        SearchBarBinding.viewIds.put(R.id.img_search_quotes, 5);
        SearchBarBinding.viewIds.put(R.id.linear_search_quotes_bar, 6);
        SearchBarBinding.viewIds.put(R.id.card_search_quotes_bar_cancel, 7);
        SearchBarBinding.viewIds.put(R.id.img_search_quotes_bar_cancel, 8);
        SearchBarBinding.viewIds.put(R.id.et_search_quotes_bar_name, 9);
    }

    public SearchBarBinding(final View view) {
        // Zero observable fields are registered here, which is why onFieldChange always returns
        // false.
        super(view, 0);
        // invalidateAll at the end of the constructor overwrites this with 0x20, so the first pass
        // is a full rebind.
        this.dirtyFlags = -1L;
        // Fills a 10-slot array: slots 0 to 4 come from views tagged in the layout, 5 to 9 from
        // the viewIds map; each cast below throws ClassCastException if the layout puts another
        // view type in that slot.
        final Object[] bindings = mapBindings(view, 10, SearchBarBinding.includes, SearchBarBinding.viewIds);
        this.cardCancel = (CardView) bindings[7];
        this.searchEditText = (EditText) bindings[9];
        this.imgSearch = (AppCompatImageView) bindings[5];
        this.imgCancel = (AppCompatImageView) bindings[8];
        this.cardSearchBar = (CardView) bindings[6];
        this.linearLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view; only the tagged slots 0 to 4 get
        // this.
        this.linearLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.relativeBar = (RelativeLayout) bindings[4];
        this.relativeBar.setTag(null);
        this.imgSearchBar = (AppCompatImageView) bindings[1];
        this.imgSearchBar.setTag(null);
        this.textTitle = (TextView) bindings[2];
        this.textTitle.setTag(null);
        // Stores this binding on the root view under the data binding tag key, so the library can
        // return it for this view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1; this is the only listener, so onClick ignores the id.
        this.clickListener = new ClickHandler(this, 1);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Integer topVisibility = this.topVisibility;
        final String searchText = this.searchText;
        final QuoteSelectAdapter adapter = this.adapter;
        final Integer listVisibility = this.listVisibility;
        final Activity activity = this.activity;
        // Each mask pairs one variable bit with the 0x20 full-rebind bit. After
        // setTopVisibility(View.GONE) alone the flags are 0x1, so only topDirty is nonzero and
        // only relativeBar changes; after invalidateAll the flags are 0x20 and every block below
        // runs.
        final long topDirty = dirtyFlags & 0x21L;
        int listVisibilityValue = 0;
        // safeUnbox turns a null Integer into 0, so an unset visibility shows the view.
        final int topVisibilityValue = topDirty != 0L ? safeUnbox(topVisibility) : 0;
        final long textDirty = dirtyFlags & 0x22L;
        final long adapterDirty = dirtyFlags & 0x24L;
        final long listDirty = dirtyFlags & 0x28L;
        if (listDirty != 0L) {
            listVisibilityValue = safeUnbox(listVisibility);
        }
        if (adapterDirty != 0L) {
            // Passing a null adapter clears the list's adapter.
            this.recyclerView.setAdapter(adapter);
        }
        if (listDirty != 0L) {
            this.recyclerView.setVisibility(listVisibilityValue);
        }
        if (topDirty != 0L) {
            this.relativeBar.setVisibility(topVisibilityValue);
        }
        // Only the full-rebind bit attaches the listener, and no setter sets 0x20.
        if ((dirtyFlags & 0x20L) != 0x0L) {
            this.imgSearchBar.setOnClickListener(this.clickListener);
        }
        if (textDirty != 0x0L) {
            // The string goes to textTitle, not to searchEditText.
            TextViewBindingAdapter.setText(this.textTitle, searchText);
        }
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final Activity activity = this.activity;
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * onClick reads this field at tap time, so a new Activity is used on the next tap even before
     * a rebind has run.
     */
    public void setActivity(final Activity activity) {
        this.activity = activity;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        // Notifies property listeners on this binding with the given id; requestRebind then defers
        // view work to executeBindings, so several setters called in a row share one pass.
        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setAdapter(final QuoteSelectAdapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setSearchText(final String searchText) {
        this.searchText = searchText;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public void setListVisibility(final Integer listVisibility) {
        this.listVisibility = listVisibility;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setTopVisibility(final Integer topVisibility) {
        this.topVisibility = topVisibility;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Replaces the flags with 0x20 rather than ORing it in; since every mask includes 0x20, the
     * next pass still refreshes all views and the listener even though the per-variable bits are
     * cleared.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }
}
