/*
 * Shows a random quote from the database and a swipeable stack of category cards. onCreate loads
 * every quote, picks one at random for the view model, and keeps the result in a static list. It
 * then keeps only app-state cards whose names match a database category, and builds a card stack
 * layout manager. This activity is both the layout manager's swipe listener and the owner of that
 * manager, so the callbacks read the manager's top position. onCardAppeared appends each shown
 * card to the end of the adapter's items, so the stack keeps repeating.
 */
package com.ak.yournamemeaningfact.activity.dailyQuote;

import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.model.CardsData;
import com.ak.yournamemeaningfact.model.CategoryData;
import com.ak.yournamemeaningfact.model.QuotesData;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.DatabaseHelper;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;

import cardswipe.CardSwipeListener;
import cardswipe.SwipeDirection;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import dailyquote.DailyQuoteViewModel;

import adapters.CardsAdapter;

import appdata.AppState;

import databinding.ActivityDailyQuoteBinding;

public class DailyQuoteActivity extends AppCompatActivity implements CardSwipeListener {
    public ActivityDailyQuoteBinding binding;
    public CardsAdapter adapter;
    public ArrayList cards;
    public static List<QuotesData> allQuotes;
    public DatabaseHelper databaseHelper;
    public DailyQuoteViewModel viewModel;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_daily_quote);
        try {
            // If the database cannot be opened, the IOException is only printed, and the later
            // database calls fail inside their own try blocks.
            databaseHelper = new DatabaseHelper(this);
        } catch (IOException e) {
            e.printStackTrace();
        }

        viewModel= ViewModelProviders.of(this).get(DailyQuoteViewModel.class);
        viewModel.activity = this;
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.toolbar.title.setText("Daily Quote");
        binding.toolbar.setActivity(this);
        allQuotes=new ArrayList<QuotesData>();

        try {

            allQuotes=new ArrayList<QuotesData>();
            allQuotes=databaseHelper.getAllQuotesList();
            Random rand = new Random();
            // nextInt(size) returns 0 to size-1; for example, 40 quotes give an index from 0 to
            // 39. An empty list makes nextInt throw, the catch absorbs it, and the quote is left
            // unset.
            int randomNum = rand.nextInt(allQuotes.size());
            viewModel.getQuoteData().setValue(allQuotes.get(randomNum).getQuote());
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            List<CategoryData> list =databaseHelper.getAllCatList("");
            ArrayList<CardsData> catItems=AppState.getCards();

        cards=new ArrayList<CardsData>();
            // Each database category is compared with each app-state card by name, ignoring case.
            // Every matching pair adds one card built from the database id and the app-state name
            // and image, so duplicate names on either side give duplicate cards. Example: category
            // "Love" and card "love" give one card with the category's id and the name "love".
            for(CategoryData data:list){
                for(CardsData cData:catItems){
                    if(data.getName().equalsIgnoreCase(cData.getName())) {
                        cards.add(new CardsData(data.get_id(), cData.getName(), cData.getImageId()));
                        data.get_id();
                        cData.getName();

                    }
                }
            }
            cards.size();
             adapter = new CardsAdapter(this, cards);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passing this as the listener sends swipe events to the callbacks below.
        layoutManager = new CardStackLayoutManager(this, this);
        layoutManager.c.stackFrom = 8;
        // Three cards are visible at once, each lower card is offset by 8 and scaled by 0.95, and
        // a swipe counts once it passes 30 percent of the threshold distance. Cards rotate up to
        // 20 degrees, and only horizontal swipes are accepted.
        layoutManager.setVisibleCount(3);
        layoutManager.setTranslationInterval(8.0f);
        layoutManager.setScaleInterval(0.95f);
        layoutManager.setSwipeThreshold(0.3f);
        layoutManager.setMaxDegree(20.0f);
        layoutManager.setDirections(SwipeDirection.HORIZONTAL);
        layoutManager.setCanScrollHorizontal(true);
        layoutManager.setCanScrollVertical(true);
        Interpolator interpolator = new DecelerateInterpolator();
        layoutManager.setOverlayInterpolator(interpolator);
        layoutManager.c.swipeableMethod = 1;
        // The overlay interpolator is set twice, and the linear one set last is the one that stays
        // in effect.
        interpolator = new LinearInterpolator();
        layoutManager.setOverlayInterpolator(interpolator);


        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);

    // Banner ads load only in release builds; debug builds hide the ad layout.
    if(!MyApplication.isDebugBuild) {
        AdUtils.bannerAds(this, binding.adContainer);
        AdUtils.admobAdListner(this, binding.adContainer, binding.adView, binding.adLayout);
    }else {
        binding.adLayout.setVisibility(View.GONE);
    }

    }
    public CardStackLayoutManager layoutManager;
    @Override
    public final void onCardRewound() {

        int topPosition = layoutManager.getTopPosition();

    }

    @Override
    public final void onCardSwiped(SwipeDirection direction) {
        int topPosition = layoutManager.getTopPosition();
        Objects.toString(direction);
        AppState.getCards().size();
        topPosition = layoutManager.getTopPosition();
        AppState.getCards().size();
    }

    @Override
    public final void onCardDisappeared(View view) {
        Objects.toString(view);
    }

    @Override
    public final void onCardDragging(SwipeDirection direction) {
        direction.name();
    }

    @Override
    public final void onCardAppeared(final int position) {

        // position indexes the activity's cards list, while the append below goes to the adapter's
        // items.
        String name = ((CardsData)cards.get(position)).getName();
        CardsData i = ((CardsData)cards.get(position));

        // Re-append the shown card so the stack never runs out
        List<CardsData> su = adapter.items;
        // The check compares object references. Example: items [A,B,C] with A appearing give
        // [A,B,C,A], but if the last item is already the shown card, nothing is added.
        if (su.get(su.size() - 1) != i) {
            su.add(i);
            // The insert is signalled at the new last index, so the RecyclerView adds one item
            // without rebinding the others.
            adapter.notifyItemInserted(su.size() - 1);
        }

    }

    @Override
    public final void onCardCanceled() {
        int topPosition = layoutManager.getTopPosition();
    }

    @Override
    public final void onDestroy() {
        // Ad cleanup runs before the superclass teardown.
        AdUtils.destroyFbAd();
        super.onDestroy();
    }
}
