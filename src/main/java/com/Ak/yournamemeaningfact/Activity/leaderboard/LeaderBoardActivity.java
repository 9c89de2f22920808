package com.Ak.yournamemeaningfact.Activity.leaderboard;

import android.os.Bundle;

import b.b.a.E;
import b.b.a.n;
import app.databinding.e_2;
import b.q.k;
import b.z.S;

import app.databinding2.LeaderBoardBinding;
import app.data.local.PreferenceStore;

import com.Ak.yournamemeaningfact.R;

import java.util.ArrayList;
import java.util.Arrays;

public class LeaderBoardActivity extends n  {

    public PreferenceStore prefs;
    public ArrayList<String> leaderBoardList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LeaderBoardBinding binding = (LeaderBoardBinding) e_2.a(this, R.layout.activity_leader_board);
        S.a(this);
        LeaderBoardViewModel viewModel = E.a(this).a(LeaderBoardViewModel.class);
        binding.setViewModel(viewModel);
        binding.setActivity(this);

        prefs = new PreferenceStore(this);
        String test = prefs.getString(getResources().getString(R.string.result_pref));
        leaderBoardList = new ArrayList<>();
        // An empty stored string yields an empty list, never a single blank entry that the adapter
        // would try to parse as a number.
        if(!test.equals("")){
            leaderBoardList= new ArrayList<>(Arrays.asList(test.split(",")));
        }
        // Slot 0 is always the header row, so real scores start at index 1 and the list is never
        // empty.
        leaderBoardList.add(0,"Time Scores");

        // More than one entry means at least one stored score besides the header.
        if(leaderBoardList.size()>1){
            viewModel.getIsShowData().a(true);
            viewModel.getNoData().a(false);
        }else{
            viewModel.getIsShowData().a(false);
            viewModel.getNoData().a(true);
        }

        binding.setAdapter(new LeaderBoardAdapter(LeaderBoardActivity.this,leaderBoardList));
        // attaches this activity as the binding's lifecycle owner
        binding.a((k) this);
    }
}
