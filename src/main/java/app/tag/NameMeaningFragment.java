/*
 * Shows a paged list of user names for one gender and, when a name is picked, starts loading its
 * meaning. The first page and the next-page token come from the constructor. onViewCreated shows
 * either the list or the empty text and attaches LoadMoreScrollListener, which calls fetchNames;
 * its MeaningCallback then appends further pages to items. startLoading, the TagsAdapter callback,
 * builds a NameMeaningViewModel for the picked name, binds it to the layout, sends the gradient
 * and meaning requests, and observes both LiveData values through NamesObserver and
 * ResultObserver.
 */
package app.tag;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.data.local.ApiService;
import app.data.local.GradientCallback;
import app.data.local.NameMeaningCallback;
import app.data.local.NameMeaningViewModel;
import app.data.local.PosterUtils;
import app.databinding2.SearchNameBinding;
import app.model.gradient.GradientResponse;
import app.model.meaning.NameMeaningResponse;
import app.model.user.UserListResponse;
import app.ui.adapter.TagsAdapter;

import java.util.ArrayList;
import java.util.List;

public class NameMeaningFragment extends Fragment implements TagsAdapter.TagListener {

    public SearchNameBinding binding;
    public String name;
    public ApiService repository;
    public List<UserListResponse.UserItem> items;
    public List<UserListResponse.UserItem> names;
    public List<GradientResponse.GradientItem> favorites;
    public Boolean male;
    public TagsAdapter adapter;
    public NameMeaningViewModel presenter;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SearchNameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * items, isMale and next must be non-null: onViewCreated reads items.size(), MeaningCallback
     * reads male, and LoadMoreScrollListener compares name.
     */
    public NameMeaningFragment (List<UserListResponse.UserItem> items1, Boolean isMale, String next) {
        this.items = items1;
        this.male = isMale;
        this.name = next;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        SharedPreferences pref = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();

        // repository is built only here, so fetchNames works only after the view has been created.
        repository = PosterUtils.getRetrofit().create(ApiService.class);
        names = new ArrayList<>();
        new ArrayList<>();
        // favorites is filled by NamesObserver and starts empty each time the view is created.
        favorites = new ArrayList<>();

        // An empty first page hides the list, shows the empty text and attaches no adapter.
        if(items.size() != 0) {
            binding.mRecyclerView.setVisibility(View.VISIBLE);
            binding.mEmptyText.setVisibility(View.GONE);
            adapter = new TagsAdapter(getContext(), items, NameMeaningFragment.this);
            binding.mRecyclerView.setAdapter(adapter);
        } else {
            binding.mRecyclerView.setVisibility(View.GONE);
            binding.mEmptyText.setVisibility(View.VISIBLE);
        }

        // The scroll listener is attached in both branches, including when the list is hidden.
        binding.mRecyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
    }

    public void fetchNames() {
       // name holds the token from the constructor or the nextPage of the last loaded page.
       repository.fetchUsers(name).enqueue(new MeaningCallback(this));
    }

    @Override
    public void startLoading(int pos, String userName) {
        // Each pick builds a new view model from the picked userName and the fragment's gender.
        presenter = new NameMeaningViewModel(getActivity(), getContext(), userName, male);
        binding.setItem(presenter);

        // Load the gradients, then observe them
        if (presenter.gradientsLive == null) {
            // The LiveData is created only if the view model has not made one, so there is always
            // something to observe below.
            presenter.gradientsLive = new MutableLiveData<>();
        }
        if (PosterUtils.isNetworkConnected(presenter.context)) {
            // The argument carries the gradient type as a query string.
            presenter.apiService.fetchGradients("get-gradient?type=fact_of_name").enqueue(new GradientCallback(presenter));
        } else {
            Toast.makeText(presenter.context, "Please Check Internet Connection!", Toast.LENGTH_SHORT).show();
        }
        // Observation is tied to this fragment's lifecycle; each pick adds an observer on the new
        // view model's LiveData.
        presenter.gradientsLive.observe(this, new NamesObserver(this));

        // Load the meaning of the name for the selected gender, then observe it
        if (presenter.meaningLive == null) {
            presenter.meaningLive = new MutableLiveData<>();
        }
        // For example, true gives "male" and false gives "female", the same strings
        // MeaningCallback filters on.
        presenter.gender = presenter.male ? "male" : "female";
        if (PosterUtils.isNetworkConnected(presenter.context)) {
            presenter.apiService.fetchNameMeaning(presenter.name, presenter.gender).enqueue(new NameMeaningCallback(presenter));
        } else {
            // Without a network the view model's progress dialog is dismissed here, while the
            // gradient branch above only shows a toast.
            presenter.progressDialog.dismiss();
            Toast.makeText(presenter.context, "Please Check Network Connection!", Toast.LENGTH_SHORT).show();
        }
        presenter.meaningLive.observe(this, new ResultObserver(this));
    }

    /**
     * Returns its argument unchanged; ResultObserver calls it for each non-null meaning.
     */
    NameMeaningResponse forwardResult(NameMeaningResponse results){
        return results;
    }
}
