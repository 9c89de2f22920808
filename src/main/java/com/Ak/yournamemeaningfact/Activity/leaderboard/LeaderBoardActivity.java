/*
 * Reads stored scores from preferences as one comma-separated string under the result_pref key and
 * turns it into a list with a "Time Scores" header at index 0. It sets the view model's two
 * visibility flags from whether any score exists, then hands the list to a LeaderBoardAdapter
 * through the binding. The binding gets this activity as lifecycle owner, so its LiveData flags
 * can update the views.
 */
package com.Ak.yournamemeaningfact.Activity.leaderboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import app.databinding2.LeaderBoardBinding;
import app.data.local.PreferenceStore;

import com.Ak.yournamemeaningfact.R;

import java.util.ArrayList;
import java.util.Arrays;

public class LeaderBoardActivity extends AppCompatActivity  {

    public PreferenceStore prefs;
    public ArrayList<String> leaderBoardList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LeaderBoardBinding binding = (LeaderBoardBinding) DataBindingUtil.setContentView(this, R.layout.activity_leader_board);
        LeaderBoardViewModel viewModel = ViewModelProviders.of(this, new ViewModelProvider.AndroidViewModelFactory(getApplication())).get(LeaderBoardViewModel.class);
        binding.setViewModel(viewModel);
        binding.setActivity(this);

        prefs = new PreferenceStore(this);
        String test = prefs.getString(getResources().getString(R.string.result_pref));
        leaderBoardList = new ArrayList<>();
        // An empty stored string leaves the list empty, so only the header is added below.
        if(!test.equals("")){
            leaderBoardList= new ArrayList<>(Arrays.asList(test.split(",")));
        }
        leaderBoardList.add(0,"Time Scores");

        // A size above 1 means at least one score besides the header. For example, "120,45" gives
        // ["Time Scores","120","45"], which has size 3, so data is shown.
        if(leaderBoardList.size()>1){
            viewModel.getIsShowData().setValue(true);
            viewModel.getNoData().setValue(false);
        }else{
            viewModel.getIsShowData().setValue(false);
            viewModel.getNoData().setValue(true);
        }

        binding.setAdapter(new LeaderBoardAdapter(LeaderBoardActivity.this,leaderBoardList));
        // attaches this activity as the binding's lifecycle owner
        binding.setLifecycleOwner(this);
    }
}
