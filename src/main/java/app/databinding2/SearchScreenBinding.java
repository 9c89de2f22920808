/*
 * Looks up the views of a search screen, with a top bar, a search field, a loading overlay, tabs,
 * a view pager and a bottom ad area, and exposes the ones other code needs as final fields. It
 * declares no binding variables and no click handlers, so executeBindings only clears the pending
 * flag and sets no view state.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.Ak.yournamemeaningfact.R;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public class SearchScreenBinding extends ViewDataBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public final CardView cardBack;
    public final CardView cardSearch;
    public final CardView cardSearchBar;
    public final CardView cardSearchBarCancel;
    public long dirtyFlags;
    public final EditText searchEditText;
    public final AppCompatImageView imgBack;
    public final RelativeLayout relativeRoot;
    public final RelativeLayout relativeAdBottom;
    public final RelativeLayout relativeLoading;
    public final TabLayout tabsSearch;
    public final ViewPager viewPagerSearch;
    /**
     * Every slot from 1 to 16 is found by layout id; only slot 0, the root, is found by its
     * binding tag.
     */
    public static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        SearchScreenBinding.viewIds.put(R.id.relative_top_bar, 1);
        SearchScreenBinding.viewIds.put(R.id.card_back, 2);
        SearchScreenBinding.viewIds.put(R.id.img_back, 3);
        SearchScreenBinding.viewIds.put(R.id.card_search, 4);
        SearchScreenBinding.viewIds.put(R.id.img_search, 5);
        SearchScreenBinding.viewIds.put(R.id.linear_search_bar, 6);
        SearchScreenBinding.viewIds.put(R.id.card_search_bar_cancel, 7);
        SearchScreenBinding.viewIds.put(R.id.img_search_bar_cancel, 8);
        SearchScreenBinding.viewIds.put(R.id.et_search_bar_name, 9);
        SearchScreenBinding.viewIds.put(R.id.relative_loading, 10);
        SearchScreenBinding.viewIds.put(R.id.lottie_loading, 11);
        SearchScreenBinding.viewIds.put(R.id.tabs_search, 12);
        SearchScreenBinding.viewIds.put(R.id.viewPager_search, 13);
        SearchScreenBinding.viewIds.put(R.id.relative_ad_bottom, 14);
        SearchScreenBinding.viewIds.put(R.id.adView, 15);
        SearchScreenBinding.viewIds.put(R.id.banner_container, 16);
    }

    public SearchScreenBinding(final View view) {
        // No observable fields are registered, so onFieldChange always returns false.
        super(view, 0);
        this.dirtyFlags = -1L;
        // Seventeen slots, indices 0 to 16; the casts into locals such as adView and lottieLoading
        // still throw ClassCastException if the layout changes a view's type.
        final Object[] bindings = mapBindings(view, 17, SearchScreenBinding.includes, SearchScreenBinding.viewIds);
        final AdView adView = (AdView) bindings[15];
        final LinearLayout bannerContainer = (LinearLayout) bindings[16];
        this.cardBack = (CardView) bindings[2];
        this.cardSearch = (CardView) bindings[4];
        this.cardSearchBarCancel = (CardView) bindings[7];
        this.searchEditText = (EditText) bindings[9];
        this.imgBack = (AppCompatImageView) bindings[3];
        final AppCompatImageView imgSearch = (AppCompatImageView) bindings[5];
        final AppCompatImageView imgSearchBarCancel = (AppCompatImageView) bindings[8];
        this.cardSearchBar = (CardView) bindings[6];
        final LottieAnimationView lottieLoading = (LottieAnimationView) bindings[11];
        this.relativeRoot = (RelativeLayout) bindings[0];
        // Only the root was found by a binding tag, so it is the only view whose tag is cleared.
        this.relativeRoot.setTag(null);
        this.relativeAdBottom = (RelativeLayout) bindings[14];
        this.relativeLoading = (RelativeLayout) bindings[10];
        final RelativeLayout relativeTopBar = (RelativeLayout) bindings[1];
        this.tabsSearch = (TabLayout) bindings[12];
        this.viewPagerSearch = (ViewPager) bindings[13];
        // Stores this binding on the root view under the data binding tag key, so the library can
        // return it for this view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * A single bit is enough to mark a pass as pending, because no view update reads it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
