/*
 * Runs the age test game screen: it lays out two shuffled sets of number cards, binds a shared
 * view model to the layout, and shows an elapsed-time clock. onCreate must create the binding and
 * view model before initCards, because the card adapter needs both. The view model's score,
 * started and language data drive the screen through observer objects registered here. The nested
 * timer task writes elapsed seconds into the view model and formatted minutes and seconds into the
 * binding.
 */
package com.ak.yournamemeaningfact.activity.ageTestGame;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import com.Ak.yournamemeaningfact.R;
import com.ak.yournamemeaningfact.app.MyApplication;
import com.ak.yournamemeaningfact.utils.AdUtils;
import com.ak.yournamemeaningfact.utils.DialogUtils;

import agetestgame.ActionClickListener;
import agetestgame.AgeTestGameViewModel;
import agetestgame.LangObserver;
import agetestgame.ListObserver;
import agetestgame.ObserverCallback;

import java.util.ArrayList;
import java.util.Collections;

import adapters.NumbersAdapter;

import databinding.ActivityAgeTestGameBinding;

public class AgeTestGameActivity extends AppCompatActivity {

    public static final int defaultValue = 0;
    @Override
    public final void onBackPressed() {
        // Back does not finish the screen directly; the decision is handed to the exit dialog.
        DialogUtils.exitDialog(this);
    }

    public ActivityAgeTestGameBinding binding;
    public AgeTestGameViewModel viewModel;
    public ArrayList numbers1,numbers2;

    /**
     * Fills numbers1 with 1 to 25 and numbers2 with 26 to 50, then shuffles each on its own, so
     * each list stays within its range. A call replaces the adapter with a newly shuffled one.
     */
    public final void initCards() {

        numbers1=new ArrayList();
        numbers2=new ArrayList();

        for(int i=1;i<=25;i++){
            numbers1.add(i);
        }

        for(int i=26;i<=50;i++){
            numbers2.add(i);
        }

        Collections.shuffle(numbers1);
        Collections.shuffle(numbers2);

        NumbersAdapter adapter=new NumbersAdapter(this,numbers1,numbers2,viewModel);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_age_test_game);
        viewModel= ViewModelProviders.of(this).get(AgeTestGameViewModel.class);
        viewModel.activity = this;
        binding.toolbar.title.setText("Score");
        binding.toolbar.setActivity(this);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setMinutes("00");
        binding.setSeconds(initialTime);
        initCards();
        // getValue() is unboxed, so startedData must already hold a non-null Boolean here. It is
        // set to true before the observers below are registered, so the started observer gets true
        // once the activity becomes active.
        if(!viewModel.getStartedData().getValue())
            viewModel.getStartedData().setValue(true);

        binding.toolbar.backButton.setOnClickListener(new ActionClickListener(this, 0));
        viewModel.getScoreData().observe(this,new ObserverCallback(this, 0));
        viewModel.getStartedData().observe(this,new ListObserver(this, 0));
        viewModel.getLangData().observe(this,new LangObserver(this, 0));

        // Release builds load banner ads into the ad container; debug builds hide the whole ad
        // layout.
        if(!MyApplication.isDebugBuild) {
            AdUtils.bannerAds(this, binding.adContainer);
            AdUtils.admobAdListner(this, binding.adContainer, binding.adView, binding.adLayout);
        }else {
            binding.adLayout.setVisibility(View.GONE);
        }
    }



    public final String initialTime="00";
    public long startTime;
    public final Handler handler = new Handler();
    public final TimerTask timerTask = new TimerTask();

    /**
     * Each run measures time since startTime on the uptime clock, which does not advance during
     * deep sleep.
     */
    class TimerTask implements Runnable {
        public int seconds,minutes ;
        @Override
        public void run() {
            long millis = SystemClock.uptimeMillis() - startTime;
            long newTime=0l;
            long millis1=millis+newTime;
            // Example: 125000 ms gives seconds 125 and minutes 2, so timeData gets "125" and the
            // clock shows "02" and "05".
            seconds = (int) (millis1 / 1000);

            minutes = seconds / 60;
            AgeTestGameViewModel model=viewModel;

            if(model.timeData==null){
                model.timeData=new MutableLiveData<String>();
                model.timeData.setValue("");
            }
            // timeData gets the total elapsed seconds, read before the modulo below turns the
            // value into the seconds-of-minute shown on screen.
            model.timeData.setValue(""+seconds);
            seconds = seconds % 60;
            binding.setMinutes(String.format("%02d", minutes));
            binding.setSeconds(String.format( "%02d",seconds));
            // Re-posting with zero delay keeps the task running on the handler's queue until it is
            // removed.
            handler.postDelayed(this, 0);
        }
    }

    @Override
    public final void onDestroy() {
        // Ad cleanup runs before the superclass teardown.
        AdUtils.destroyFbAd();
        super.onDestroy();
    }
}
