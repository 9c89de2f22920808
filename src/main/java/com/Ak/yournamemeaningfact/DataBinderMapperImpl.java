/*
 * Turns an inflated layout's root view into its data-binding object. A layout resource id is first
 * translated to a local id from 1 to 34. A switch then checks the root view's tag string and
 * constructs the matching binding class from the x package. Three static tables must agree:
 * INTERNAL_LAYOUT_ID_LOOKUP (resource id to local id), the tag literals in getDataBinder, and
 * InnerLayoutIdLookup (tag back to resource id), so getLayoutId's result can be fed straight into
 * getDataBinder. InnerBrLookup separately turns integer ids 0 to 14 into names such as
 * "viewModel", and every table is filled by a static initializer before its first use.
 */
package com.ak.yournamemeaningfact;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Ak.yournamemeaningfact.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import x.ActivityRingtoneBinding2;
import x.ItemCatListsLayoutBinding;
import x.ActivityAgeTestBinding;
import x.ActivitySettingsBinding;
import x.ItemFontFamilyBinding;
import x.ActivityAgeTestGameBinding;
import x.ActivitySplashBinding;
import x.ItemFontFamilyBottomsheetDialogBinding;
import x.ActivityAgeTestScoreBinding;
import x.ActivityTongueTwistBinding;
import x.ItemNoInternetBinding;
import x.ActivityCategoryDetailsBinding;
import x.ActivityTongueTwistPlayBinding;
import x.ItemQuoteCardLayoutBinding;
import x.ActivityDailyQuoteBinding;
import x.FragmentDifficultBinding;
import x.ItemQuoteLayoutBinding;
import x.ActivityFactNameHomeBinding;
import x.FragmentEasyBinding;
import x.ItemTongueTwistLayoutBinding;
import x.ActivityHomeScreenBinding;
import x.FragmentMediumBinding;
import x.LayoutHeaderBinding;
import x.ActivityLovePairingBinding;
import x.ItemAgeTestDialogBinding;
import x.ActivityLovePairingDetailsBinding;
import x.ItemAgeTestNumberLayoutBinding;
import x.ActivityMyQuoteBinding;
import x.ItemAgeTestScoreLayoutBinding;
import x.ActivityNameMeaningBinding;
import x.ItemBgImageDialogBinding;
import x.ActivityPosterHomeBinding2;
import x.ItemBgImageLayoutBinding;
import x.ActivityPostersBinding;

/**
 * Overrides the four androidx DataBinderMapper lookups plus collectDependencies. It holds no
 * instance state, so any number of instances behave the same and all shared data lives in static
 * tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 34 with no gaps. Starting at 1 keeps 0 free, because
   * SparseIntArray.get returns 0 for a resource id it does not hold, and getDataBinder treats
   * anything not above 0 as a layout it does not know.
   */
  private static final int LAYOUT_ACTIVITYAGETEST = 1;

  private static final int LAYOUT_ACTIVITYAGETESTGAME = 2;

  private static final int LAYOUT_ACTIVITYAGETESTSCORE = 3;

  private static final int LAYOUT_ACTIVITYCATEGORYDETAILS = 4;

  private static final int LAYOUT_ACTIVITYDAILYQUOTE = 5;

  private static final int LAYOUT_ACTIVITYFACTNAMEHOME = 6;

  private static final int LAYOUT_ACTIVITYHOMESCREEN = 7;

  private static final int LAYOUT_ACTIVITYLOVEPAIRING = 8;

  private static final int LAYOUT_ACTIVITYLOVEPAIRINGDETAILS = 9;

  private static final int LAYOUT_ACTIVITYMYQUOTE = 10;

  private static final int LAYOUT_ACTIVITYNAMEMEANING = 11;

  private static final int LAYOUT_ACTIVITYPOSTERHOME = 12;

  private static final int LAYOUT_ACTIVITYPOSTERS = 13;

  private static final int LAYOUT_ACTIVITYRINGTONE = 14;

  private static final int LAYOUT_ACTIVITYSETTINGS = 15;

  private static final int LAYOUT_ACTIVITYSPLASH = 16;

  private static final int LAYOUT_ACTIVITYTONGUETWIST = 17;

  private static final int LAYOUT_ACTIVITYTONGUETWISTPLAY = 18;

  private static final int LAYOUT_FRAGMENTDIFFICULT = 19;

  private static final int LAYOUT_FRAGMENTEASY = 20;

  private static final int LAYOUT_FRAGMENTMEDIUM = 21;

  private static final int LAYOUT_ITEMAGETESTDIALOG = 22;

  private static final int LAYOUT_ITEMAGETESTNUMBERLAYOUT = 23;

  private static final int LAYOUT_ITEMAGETESTSCORELAYOUT = 24;

  private static final int LAYOUT_ITEMBGIMAGEDIALOG = 25;

  private static final int LAYOUT_ITEMBGIMAGELAYOUT = 26;

  private static final int LAYOUT_ITEMCATLISTSLAYOUT = 27;

  private static final int LAYOUT_ITEMFONTFAMILY = 28;

  private static final int LAYOUT_ITEMFONTFAMILYBOTTOMSHEETDIALOG = 29;

  private static final int LAYOUT_ITEMNOINTERNET = 30;

  private static final int LAYOUT_ITEMQUOTECARDLAYOUT = 31;

  private static final int LAYOUT_ITEMQUOTELAYOUT = 32;

  private static final int LAYOUT_ITEMTONGUETWISTLAYOUT = 33;

  /**
   * Highest local id. It equals the number of layouts handled, which is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout needs a new
   * constant here, a put below, a case in getDataBinder and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTHEADER = 34;

  // Maps layout resource ids to the local ids used in getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Runs once when the class is initialised, so the table is full before getDataBinder first
    // reads it. The order of the puts does not matter because SparseIntArray keeps its keys sorted
    // itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_age_test, LAYOUT_ACTIVITYAGETEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_age_test_game, LAYOUT_ACTIVITYAGETESTGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_age_test_score, LAYOUT_ACTIVITYAGETESTSCORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_details, LAYOUT_ACTIVITYCATEGORYDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_daily_quote, LAYOUT_ACTIVITYDAILYQUOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fact_name_home, LAYOUT_ACTIVITYFACTNAMEHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_screen, LAYOUT_ACTIVITYHOMESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love_pairing, LAYOUT_ACTIVITYLOVEPAIRING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love_pairing_details, LAYOUT_ACTIVITYLOVEPAIRINGDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_quote, LAYOUT_ACTIVITYMYQUOTE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_name_meaning, LAYOUT_ACTIVITYNAMEMEANING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poster_home, LAYOUT_ACTIVITYPOSTERHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_posters, LAYOUT_ACTIVITYPOSTERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ringtone, LAYOUT_ACTIVITYRINGTONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tongue_twist, LAYOUT_ACTIVITYTONGUETWIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tongue_twist_play, LAYOUT_ACTIVITYTONGUETWISTPLAY);
        // Example: R.layout.fragment_difficult is stored against 19, which getDataBinder's switch
        // sends to the FragmentDifficultBinding case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_difficult, LAYOUT_FRAGMENTDIFFICULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_easy, LAYOUT_FRAGMENTEASY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medium, LAYOUT_FRAGMENTMEDIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_age_test_dialog, LAYOUT_ITEMAGETESTDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_age_test_number_layout, LAYOUT_ITEMAGETESTNUMBERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_age_test_score_layout, LAYOUT_ITEMAGETESTSCORELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_image_dialog, LAYOUT_ITEMBGIMAGEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_image_layout, LAYOUT_ITEMBGIMAGELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cat_lists_layout, LAYOUT_ITEMCATLISTSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_family, LAYOUT_ITEMFONTFAMILY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_family_bottomsheet_dialog, LAYOUT_ITEMFONTFAMILYBOTTOMSHEETDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_no_internet, LAYOUT_ITEMNOINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote_card_layout, LAYOUT_ITEMQUOTECARDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote_layout, LAYOUT_ITEMQUOTELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tongue_twist_layout, LAYOUT_ITEMTONGUETWISTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header, LAYOUT_LAYOUTHEADER);
  }

  /**
   * Builds the binding for a single root view. A resource id not in the table gives null without
   * touching the view. A known id requires a non-null tag, and the tag must be exactly the
   * expected "layout/<name>_0" string, or an IllegalArgumentException naming the layout and the
   * tag received is thrown. The component argument is passed unchanged to the binding constructor.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an unknown layoutId, SparseIntArray.get yields its default of 0 rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so a view with no tag is
      // acceptable when the layout is foreign.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with a RuntimeException before any case is tried, so the
        // per-case messages below only ever show a non-null tag.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAGETEST: {
          // Calling equals on the literal rather than on tag lets the Object-typed tag be compared
          // without a cast. A tag of any other type, such as an Integer, simply fails the match
          // and reaches the throw.
          if ("layout/activity_age_test_0".equals(tag)) {
            return new ActivityAgeTestBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_age_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGETESTGAME: {
          if ("layout/activity_age_test_game_0".equals(tag)) {
            return new ActivityAgeTestGameBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_age_test_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAGETESTSCORE: {
          if ("layout/activity_age_test_score_0".equals(tag)) {
            return new ActivityAgeTestScoreBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_age_test_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORYDETAILS: {
          if ("layout/activity_category_details_0".equals(tag)) {
            return new ActivityCategoryDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_category_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAILYQUOTE: {
          if ("layout/activity_daily_quote_0".equals(tag)) {
            return new ActivityDailyQuoteBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_daily_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACTNAMEHOME: {
          if ("layout/activity_fact_name_home_0".equals(tag)) {
            return new ActivityFactNameHomeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_fact_name_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMESCREEN: {
          if ("layout/activity_home_screen_0".equals(tag)) {
            return new ActivityHomeScreenBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVEPAIRING: {
          if ("layout/activity_love_pairing_0".equals(tag)) {
            return new ActivityLovePairingBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_love_pairing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOVEPAIRINGDETAILS: {
          if ("layout/activity_love_pairing_details_0".equals(tag)) {
            return new ActivityLovePairingDetailsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_love_pairing_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYQUOTE: {
          if ("layout/activity_my_quote_0".equals(tag)) {
            return new ActivityMyQuoteBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_my_quote is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAMEMEANING: {
          if ("layout/activity_name_meaning_0".equals(tag)) {
            return new ActivityNameMeaningBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_name_meaning is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTERHOME: {
          if ("layout/activity_poster_home_0".equals(tag)) {
            // This layout is bound to ActivityPosterHomeBinding2, and activity_ringtone below to
            // ActivityRingtoneBinding2. The class named in each case is the only link between a
            // layout and its binding type, so renaming a binding class means editing its case
            // here.
            return new ActivityPosterHomeBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_poster_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTERS: {
          if ("layout/activity_posters_0".equals(tag)) {
            return new ActivityPostersBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_posters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRINGTONE: {
          if ("layout/activity_ringtone_0".equals(tag)) {
            return new ActivityRingtoneBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_ringtone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTONGUETWIST: {
          if ("layout/activity_tongue_twist_0".equals(tag)) {
            return new ActivityTongueTwistBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_tongue_twist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTONGUETWISTPLAY: {
          if ("layout/activity_tongue_twist_play_0".equals(tag)) {
            return new ActivityTongueTwistPlayBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_tongue_twist_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIFFICULT: {
          if ("layout/fragment_difficult_0".equals(tag)) {
            return new FragmentDifficultBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_difficult is invalid. Received: " + tag);
        }
        // Worked example: getDataBinder(component, view, R.layout.fragment_easy) looks up 20,
        // lands here, and with tag "layout/fragment_easy_0" returns a new FragmentEasyBinding. A
        // tag such as "layout/fragment_medium_0" on that view throws instead, even though that
        // string is valid for case 21.
        case  LAYOUT_FRAGMENTEASY: {
          if ("layout/fragment_easy_0".equals(tag)) {
            return new FragmentEasyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_easy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIUM: {
          if ("layout/fragment_medium_0".equals(tag)) {
            return new FragmentMediumBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_medium is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGETESTDIALOG: {
          if ("layout/item_age_test_dialog_0".equals(tag)) {
            return new ItemAgeTestDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_age_test_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGETESTNUMBERLAYOUT: {
          if ("layout/item_age_test_number_layout_0".equals(tag)) {
            return new ItemAgeTestNumberLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_age_test_number_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAGETESTSCORELAYOUT: {
          if ("layout/item_age_test_score_layout_0".equals(tag)) {
            return new ItemAgeTestScoreLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_age_test_score_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBGIMAGEDIALOG: {
          if ("layout/item_bg_image_dialog_0".equals(tag)) {
            return new ItemBgImageDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_bg_image_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBGIMAGELAYOUT: {
          if ("layout/item_bg_image_layout_0".equals(tag)) {
            return new ItemBgImageLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_bg_image_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATLISTSLAYOUT: {
          if ("layout/item_cat_lists_layout_0".equals(tag)) {
            return new ItemCatListsLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_cat_lists_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTFAMILY: {
          if ("layout/item_font_family_0".equals(tag)) {
            return new ItemFontFamilyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_font_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFONTFAMILYBOTTOMSHEETDIALOG: {
          if ("layout/item_font_family_bottomsheet_dialog_0".equals(tag)) {
            return new ItemFontFamilyBottomsheetDialogBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_font_family_bottomsheet_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOINTERNET: {
          if ("layout/item_no_internet_0".equals(tag)) {
            return new ItemNoInternetBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUOTECARDLAYOUT: {
          if ("layout/item_quote_card_layout_0".equals(tag)) {
            return new ItemQuoteCardLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_quote_card_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUOTELAYOUT: {
          if ("layout/item_quote_layout_0".equals(tag)) {
            return new ItemQuoteLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_quote_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTONGUETWISTLAYOUT: {
          if ("layout/item_tongue_twist_layout_0".equals(tag)) {
            return new ItemTongueTwistLayoutBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_tongue_twist_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            // Local id 34, the highest. There is no default branch, but every value stored in the
            // lookup table has a case, so a known id is never left without a return or a throw.
            return new LayoutHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, meaning this mapper has no binding for
    // it.
    return null;
  }

  /**
   * Overload taking several root views; only the tag of views[0] is inspected.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below within bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, a known layout whose first view has no tag is an error
        // rather than a null result.
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for a known id with a tagged first view, control falls through to
      // the null return. None of the 34 layouts gets a binding through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to a layout resource id. The value 0 stands for "no
   * match", both for a null tag and for a tag not in the table.
   */
  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_quote_layout_0" yields R.layout.item_quote_layout. Passing that to
    // getDataBinder maps it to local id 32, which expects that same tag on the view.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing, since HashMap.get returns null for an absent key
    // and unboxing null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name registered for a numeric id in InnerBrLookup. Ids outside 0 to 14 come back as
   * null because SparseArray.get returns null for an absent key. Example: 10 gives
   * "posterViewModel".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh list on each call, holding one mapper, the data-binding library's baseAdapters
   * DataBinderMapperImpl, as this mapper's single declared dependency.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table behind convertBrIdToString. As a nested static class, its table is
   * filled when the class is first used, not when the outer class loads.
   */
  public static final class InnerBrLookup {
    /**
     * Initial capacity 15 matches the ids 0 to 14 put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 is named "_all", and the remaining names follow in alphabetical order from 1 upward.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "data");
      sKeys.put(3, "isData");
      sKeys.put(4, "isExit");
      sKeys.put(5, "isLast");
      sKeys.put(6, "isNetwork");
      sKeys.put(7, "isQuote");
      sKeys.put(8, "isScore");
      sKeys.put(9, "min");
      sKeys.put(10, "posterViewModel");
      sKeys.put(11, "sec");
      sKeys.put(12, "showAdsLayout");
      sKeys.put(13, "text");
      // Highest id; convertBrIdToString(15) or any larger value returns null.
      sKeys.put(14, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id table behind getLayoutId, also initialised on first access. Each key is the
   * tag string getDataBinder demands for the same layout, so the two must be edited together.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Sized for the 34 entries below. HashMap rounds this capacity up to 64, whose resize
     * threshold of 48 is not reached.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Keys take the form "layout/" + layout name + "_0", matching the literal in the
      // corresponding getDataBinder case. Values are the same R.layout ids stored in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_age_test_0", R.layout.activity_age_test);
      sKeys.put("layout/activity_age_test_game_0", R.layout.activity_age_test_game);
      sKeys.put("layout/activity_age_test_score_0", R.layout.activity_age_test_score);
      sKeys.put("layout/activity_category_details_0", R.layout.activity_category_details);
      sKeys.put("layout/activity_daily_quote_0", R.layout.activity_daily_quote);
      sKeys.put("layout/activity_fact_name_home_0", R.layout.activity_fact_name_home);
      sKeys.put("layout/activity_home_screen_0", R.layout.activity_home_screen);
      sKeys.put("layout/activity_love_pairing_0", R.layout.activity_love_pairing);
      sKeys.put("layout/activity_love_pairing_details_0", R.layout.activity_love_pairing_details);
      sKeys.put("layout/activity_my_quote_0", R.layout.activity_my_quote);
      sKeys.put("layout/activity_name_meaning_0", R.layout.activity_name_meaning);
      sKeys.put("layout/activity_poster_home_0", R.layout.activity_poster_home);
      sKeys.put("layout/activity_posters_0", R.layout.activity_posters);
      sKeys.put("layout/activity_ringtone_0", R.layout.activity_ringtone);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tongue_twist_0", R.layout.activity_tongue_twist);
      sKeys.put("layout/activity_tongue_twist_play_0", R.layout.activity_tongue_twist_play);
      sKeys.put("layout/fragment_difficult_0", R.layout.fragment_difficult);
      sKeys.put("layout/fragment_easy_0", R.layout.fragment_easy);
      sKeys.put("layout/fragment_medium_0", R.layout.fragment_medium);
      sKeys.put("layout/item_age_test_dialog_0", R.layout.item_age_test_dialog);
      sKeys.put("layout/item_age_test_number_layout_0", R.layout.item_age_test_number_layout);
      sKeys.put("layout/item_age_test_score_layout_0", R.layout.item_age_test_score_layout);
      sKeys.put("layout/item_bg_image_dialog_0", R.layout.item_bg_image_dialog);
      sKeys.put("layout/item_bg_image_layout_0", R.layout.item_bg_image_layout);
      sKeys.put("layout/item_cat_lists_layout_0", R.layout.item_cat_lists_layout);
      sKeys.put("layout/item_font_family_0", R.layout.item_font_family);
      sKeys.put("layout/item_font_family_bottomsheet_dialog_0", R.layout.item_font_family_bottomsheet_dialog);
      sKeys.put("layout/item_no_internet_0", R.layout.item_no_internet);
      sKeys.put("layout/item_quote_card_layout_0", R.layout.item_quote_card_layout);
      sKeys.put("layout/item_quote_layout_0", R.layout.item_quote_layout);
      sKeys.put("layout/item_tongue_twist_layout_0", R.layout.item_tongue_twist_layout);
      // Last of 34 entries. A layout added elsewhere without a line here makes getLayoutId return
      // 0 for its tag.
      sKeys.put("layout/layout_header_0", R.layout.layout_header);
    }
  }
}
