/*
 * Connects the daily-quote detail screen's views to plain values, drawables, an adapter, an
 * activity and a view model through a dirty-bit scheme. Each setter stores its value, sets one bit
 * in dirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits and
 * pushes only the changed values into views. The eight click listeners all go through onClick,
 * which reads the current activity or view model at click time, so those two setters change no
 * view. The constructor ends with invalidateAll so the first pass applies every value and attaches
 * every listener.
 */
package app.databinding2;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.Ak.yournamemeaningfact.Activity.dailyQuotesDetail.DailyQuotesDetailViewModel;
import com.Ak.yournamemeaningfact.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.ui.adapter.BgEditAdapter;
import generated.callback.ClickHandler;

/**
 * The binding is its own click callback: each listener built in the constructor is a ClickHandler
 * given a number from 1 to 8, and those numbers match the cases that onClick switches on.
 */
public class DailyQuotesDetailBinding extends ViewDataBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts are mapped for this screen.
     */
    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 16 to 26 of the binding array, while slots 0 to 15 come from
     * the layout's binding tags; the two ranges must not overlap, and their total of 27 must equal
     * the count passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_back, 16);
        sViewsWithIds.put(R.id.linear_main, 17);
        sViewsWithIds.put(R.id.img_main, 18);
        sViewsWithIds.put(R.id.img_alpha, 19);
        sViewsWithIds.put(R.id.nested_scroll, 20);
        sViewsWithIds.put(R.id.linear_photo, 21);
        sViewsWithIds.put(R.id.img_select_image_white, 22);
        sViewsWithIds.put(R.id.relative_save, 23);
        sViewsWithIds.put(R.id.seek_bar_overlay, 24);
        sViewsWithIds.put(R.id.seek_bar_blur, 25);
        sViewsWithIds.put(R.id.seek_bar_vignette, 26);
    }

    public final AppCompatImageView alignButton;
    public final RecyclerView optionsRecycler;
    public final TextView categoryView;
    public final TextView nameText;
    public final TextView quoteText;
    public final TextView emojiView;
    /**
     * These listeners are built once in the constructor and attached only on a full pass (bit
     * 0x800); no setter replaces them.
     */
    public final View.OnClickListener shareListener;
    public final View.OnClickListener favListener;
    public final View.OnClickListener backListener;
    public final View.OnClickListener backgroundListener;
    public final View.OnClickListener downloadListener;
    public final View.OnClickListener alignListener;
    public final View.OnClickListener emojiListener;
    public final View.OnClickListener copyListener;
    public String quote;
    /**
     * Set by setLikeIcon and shown on favButton, not on a view named after the field.
     */
    public Drawable imageDrawable;
    /**
     * Set by setTitle and shown in categoryView.
     */
    public String categoryText;
    public Activity activity;
    /**
     * A null value unboxes to 0, which is View.VISIBLE, so the options list shows until a value is
     * set.
     */
    public Integer listVisibility;
    public final ScrollView scrollView;
    public final CardView cardView;
    public final AppCompatImageView boldButton;
    public final AppCompatImageView copyButton;
    public final AppCompatImageView overlayView;
    public final AppCompatImageView favButton;
    public final SeekBar blurSeekBar;
    public final AppCompatImageView imgSelectImageWhite;
    public final LinearLayout photoLayout;
    public final RecyclerView quotesRecycler;
    public final AppCompatImageView shareButton;
    public DailyQuotesDetailViewModel viewModel;
    public final AppCompatImageView downloadButton;
    /**
     * Set by setProfileIcon and shown on userImage.
     */
    public Drawable backgroundDrawable;
    public BgEditAdapter adapter;
    public final CircleImageView userImage;
    public final AppCompatImageView backgroundImage;
    public Integer scrollVisibility;
    public final LinearLayout rootLayout;
    public final RelativeLayout captureLayout;
    /**
     * Set by setSubtitle and shown in nameText.
     */
    public String authorText;
    public final SeekBar vignetteSeekBar;
    public final SeekBar opacitySeekBar;
    public String emojiText;
    /**
     * Starts all-ones, but invalidateAll() resets it to 0x800 before any rebind runs.
     */
    public long dirtyFlags = -1;

    public DailyQuotesDetailBinding(View root) {
        super(root, 0);
        // mapBindings walks the root once and fills 27 slots, placing each view by its binding tag
        // index or by its position in sViewsWithIds.
        final Object[] bindings = mapBindings(root, 27, sIncludes, sViewsWithIds);
        final Object[] bindings2 = bindings;
        this.cardView = (CardView)bindings2[1];
        // Clearing the tag removes the binding tag that was used to locate the view; views found
        // by id (slots 16 to 26) carry no such tag and are left alone.
        this.cardView.setTag(null);
        this.alignButton = (AppCompatImageView)bindings2[10];
        this.alignButton.setTag(null);
        this.overlayView = (AppCompatImageView)bindings2[19];
        AppCompatImageView backImage = (AppCompatImageView)bindings2[16];
        this.boldButton = (AppCompatImageView)bindings2[9];
        this.boldButton.setTag(null);
        this.copyButton = (AppCompatImageView)bindings2[11];
        this.copyButton.setTag(null);
        this.downloadButton = (AppCompatImageView)bindings2[3];
        this.downloadButton.setTag(null);
        this.favButton = (AppCompatImageView)bindings2[8];
        this.favButton.setTag(null);
        this.userImage = (CircleImageView)bindings2[4];
        this.userImage.setTag(null);
        this.backgroundImage = (AppCompatImageView)bindings2[18];
        this.imgSelectImageWhite = (AppCompatImageView)bindings2[22];
        this.shareButton = (AppCompatImageView)bindings2[12];
        this.shareButton.setTag(null);
        this.scrollView = (ScrollView)bindings2[14];
        this.scrollView.setTag(null);
        this.captureLayout = (RelativeLayout)bindings2[17];
        this.photoLayout = (LinearLayout)bindings2[21];
        this.rootLayout = (LinearLayout)bindings2[0];
        this.rootLayout.setTag(null);
        NestedScrollView nestedScroll = (NestedScrollView)bindings2[20];
        this.optionsRecycler = (RecyclerView)bindings2[13];
        this.optionsRecycler.setTag(null);
        this.quotesRecycler = (RecyclerView)bindings2[15];
        this.quotesRecycler.setTag(null);
        CardView saveLayout = (CardView)bindings2[23];
        this.blurSeekBar = (SeekBar)bindings2[25];
        this.opacitySeekBar = (SeekBar)bindings2[24];
        this.vignetteSeekBar = (SeekBar)bindings2[26];
        this.emojiView = (TextView)bindings2[6];
        this.emojiView.setTag(null);
        this.nameText = (TextView)bindings2[7];
        this.nameText.setTag(null);
        this.quoteText = (TextView)bindings2[5];
        this.quoteText.setTag(null);
        this.categoryView = (TextView)bindings2[2];
        this.categoryView.setTag(null);
        // Storing this binding on the root under the data-binding tag lets the library find this
        // object again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, DailyQuotesDetailBinding.this);
        // The second argument is the sourceId that onClick switches on: 1 back, 2 download, 3
        // emoji, 4 favourite, 5 background, 6 align, 7 copy, 8 share.
        this.shareListener = new ClickHandler(this, 8);
        this.favListener = new ClickHandler(this, 4);
        this.backListener = new ClickHandler(this, 1);
        this.backgroundListener = new ClickHandler(this, 5);
        this.downloadListener = new ClickHandler(this, 2);
        this.alignListener = new ClickHandler(this, 6);
        this.emojiListener = new ClickHandler(this, 3);
        this.copyListener = new ClickHandler(this, 7);
        // Replaces the all-ones start value with 0x800 and schedules the first pass, so every view
        // and listener is filled before any setter runs.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the same lock the setters use means a setter running
        // during this pass leaves its bit for the next pass instead of losing it.
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags = DailyQuotesDetailBinding.this.dirtyFlags;
            DailyQuotesDetailBinding.this.dirtyFlags = 0;
        }

        // Fields are copied after the lock is released, so a racing setter may supply a newer
        // value that is used now and bound once more on the next pass.
        Integer visibility = this.scrollVisibility;
        String quote = this.quote;
        String authorText = this.authorText;
        int listVisibilityViewVisible = 0;
        Integer listVisibility = this.listVisibility;
        Activity activity = this.activity;
        int visibilityViewVisible = 0;
        String emojiText = this.emojiText;
        Drawable backgroundDrawable = this.backgroundDrawable;
        String categoryText = this.categoryText;
        Drawable imageDrawable = this.imageDrawable;
        BgEditAdapter adapter = this.adapter;
        // The activity bit 0x10 and the view-model bit 0x400 appear in no mask below, because
        // those two values are read only when a click arrives.
        DailyQuotesDetailViewModel viewModel = this.viewModel;
        // Every mask is one setter bit combined with 0x800. For example, 2049 is 0x800 plus 0x1,
        // so scroll visibility is applied on the first pass and after setEffectsVisibility.
        if ((dirtyFlags & 2049) != 0) {
            // safeUnbox turns a null Integer into 0, which is View.VISIBLE.
            visibilityViewVisible = safeUnbox(visibility);
        }
        // Listeners are attached only on a full pass: after setQuote alone, dirtyFlags is 0x2, and
        // 0x2 & 0x800 is 0, so this block is skipped.
        if ((dirtyFlags & 2048) != 0) {
            this.cardView.setOnClickListener(this.backListener);
            this.alignButton.setOnClickListener(this.alignListener);
            // boldButton is wired to backgroundListener (case 5, onBackgroundClick), and cardView
            // to backListener (case 1).
            this.boldButton.setOnClickListener(this.backgroundListener);
            this.copyButton.setOnClickListener(this.copyListener);
            this.downloadButton.setOnClickListener(this.downloadListener);
            this.favButton.setOnClickListener(this.favListener);
            this.shareButton.setOnClickListener(this.shareListener);
            this.emojiView.setOnClickListener(this.emojiListener);
        }
        // 2056 is 0x808: the bit from setListVisibility, or a full pass.
        if ((dirtyFlags & 2056) != 0) {
            listVisibilityViewVisible = safeUnbox(listVisibility);
        }
        // 2304 is 0x900: the bit 0x100 from setLikeIcon.
        if ((dirtyFlags & 2304) != 0) {
            this.favButton.setImageDrawable(imageDrawable);
        }
        // 2112 is 0x840: the bit 0x40 from setProfileIcon, which goes to userImage.
        if ((dirtyFlags & 2112) != 0) {
            this.userImage.setImageDrawable(backgroundDrawable);
        }
        // Both visibility values are computed before any view is touched and are applied here.
        if ((dirtyFlags & 2049) != 0) {
            this.scrollView.setVisibility(visibilityViewVisible);
        }
        if ((dirtyFlags & 2056) != 0) {
            this.optionsRecycler.setVisibility(listVisibilityViewVisible);
        }
        // 2560 is 0xA00: the bit 0x200 from setEditAdapter; a null adapter is passed straight to
        // quotesRecycler.
        if ((dirtyFlags & 2560) != 0) {
            this.quotesRecycler.setAdapter(adapter);
        }
        // 2080 is 0x820: the bit from setEmoji.
        if ((dirtyFlags & 2080) != 0) {
            TextViewBindingAdapter.setText(this.emojiView, emojiText);
        }
        // 2052 is 0x804: setSubtitle's authorText goes into nameText.
        if ((dirtyFlags & 2052) != 0) {
            TextViewBindingAdapter.setText(this.nameText, authorText);
        }
        // 2050 is 0x802: the bit from setQuote.
        if ((dirtyFlags & 2050) != 0) {
            TextViewBindingAdapter.setText(this.quoteText, quote);
        }
        // 2176 is 0x880: setTitle's categoryText goes into categoryView.
        if ((dirtyFlags & 2176) != 0) {
            TextViewBindingAdapter.setText(this.categoryView, categoryText);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // activity and viewModel are read once per click; when the needed one is null, the click
        // does nothing rather than throw.
        boolean activityNull = false;
        // localize variables for thread safety
        // activity
        Activity activity = this.activity;
        // activity != null
        activityNull = (activity) != (null);
        // viewModel
        DailyQuotesDetailViewModel viewModel = this.viewModel;
        // viewModel == null
        boolean viewModelNull = (viewModel) == (null);
        // Only case 1 uses the activity, and cases 2 to 8 call the view model; an id outside 1 to
        // 8 matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // inline activity != null
                if (activityNull) {
                    // activity.onBackPressed()
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // inline viewModel == null
                if (!viewModelNull) {
                    // viewModel.onDownloadClick()
                    viewModel.onDownloadClick();
                }
                break;
            }
            case 3: {
                // inline viewModel == null
                if (!viewModelNull) {
                    // viewModel.onChangeEmojiClick()
                    viewModel.onChangeEmojiClick();
                }
                break;
            }
            case 4: {
                // inline viewModel == null
                if (!viewModelNull) {
                    // viewModel.onFavClick()
                    viewModel.onFavClick();
                }
                break;
            }
            case 5: {
                // inline viewModel == null
                if (!viewModelNull) {
                    // viewModel.onBackgroundClick()
                    viewModel.onBackgroundClick();
                }
                break;
            }
            case 6: {
                // inline viewModel == null
                if (!viewModelNull) {
                    // viewModel.onAlignClick()
                    viewModel.onAlignClick();
                }
                break;
            }
            case 7: {
                // inline viewModel == null
                if (!viewModelNull) {
                    // viewModel.onCopyClick()
                    viewModel.onCopyClick();
                }
                break;
            }
            case 8: {
                // inline viewModel == null
                if (!viewModelNull) {
                    // viewModel.onShareClick()
                    viewModel.onShareClick();
                }
                break;
            }
        }
    }

    /**
     * Every setter keeps the same order: store the field, set its bit under the lock, notify its
     * property id, then requestRebind, so the views update on a later pass rather than inside the
     * call. For example, setQuote("x") sets 0x2, and the next pass touches only quoteText.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    /**
     * Bit 0x100 sends the drawable to favButton.
     */
    public void setLikeIcon(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit 0x400 marks the binding dirty, but the view model is used only by onClick cases 2 to 8.
     */
    public void setViewModel(DailyQuotesDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    /**
     * Bit 0x200 sends the adapter to quotesRecycler.
     */
    public void setEditAdapter(BgEditAdapter adapter) {
        this.adapter = adapter;
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Bit 0x20 sends the text to emojiView.
     */
    public void setEmoji(String emojiText) {
        this.emojiText = emojiText;
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Bit 0x40 sends the drawable to userImage.
     */
    public void setProfileIcon(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * Bit 0x1 applies the value to scrollView's visibility; the value should be a View visibility
     * constant, and null means visible.
     */
    public void setEffectsVisibility(Integer scrollVisibility) {
        this.scrollVisibility = scrollVisibility;
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Bit 0x4 sends the text to nameText.
     */
    public void setSubtitle(String authorText) {
        this.authorText = authorText;
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Bit 0x8 applies the value to optionsRecycler's visibility.
     */
    public void setListVisibility(Integer listVisibility) {
        this.listVisibility = listVisibility;
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Bit 0x80 sends the text to categoryView.
     */
    public void setTitle(String categoryText) {
        this.categoryText = categoryText;
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Bit 0x2 sends the text to quoteText.
     */
    public void setQuote(String quote) {
        this.quote = quote;
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(DailyQuotesDetailBinding.this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, because 0x800 alone is part of every mask in executeBindings, so
     * earlier bits would add nothing.
     */
    public void invalidateAll() {
        synchronized(DailyQuotesDetailBinding.this) {
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

}
