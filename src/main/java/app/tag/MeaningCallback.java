/*
 * Handles the response to a page request made by NameMeaningFragment.fetchNames. On a successful
 * call whose body has a true success flag, it keeps the page's users in fragment.names and takes
 * nextPage as the token for the next request. It then copies the users of the fragment's chosen
 * gender into fragment.items and refreshes the adapter. Every outcome, whether success, error
 * status or failure, hides the progress bar, and LoadMoreScrollListener reads that as the end of
 * the request.
 */
package app.tag;

import android.view.View;

import app.model.user.UserListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeaningCallback implements Callback<UserListResponse> {

    public final NameMeaningFragment fragment;

    public MeaningCallback(NameMeaningFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public void onResponse(Call<UserListResponse> call, Response<UserListResponse> response) {
        if (response.isSuccessful()) {
            // A null body or a false status just hides the spinner.
            if(response.body() != null && response.body().success){
                // names is replaced with each page; only items grows from page to page.
                fragment.names = response.body().users;
                // An empty nextPage makes the scroll listener stop asking for pages.
                fragment.name = response.body().nextPage;
                for (int i = 0; i < fragment.names.size(); i++) {
                    UserListResponse.UserItem item;
                    // For example, with male true, a page whose users are male, female, male adds
                    // two new items, copied from the first and third users.
                    if (fragment.male) {
                        // The match is exact and case-sensitive, so a gender of "Male" falls in
                        // neither branch.
                        if (fragment.names.get(i).gender.equals("male")) {
                            item = new UserListResponse.UserItem();
                            item.count = fragment.names.get(i).count;
                            item.userName = fragment.names.get(i).userName;
                            item.gender = fragment.names.get(i).gender;
                            // A fresh item with count, userName and gender copied is added, not
                            // the response's own object.
                            fragment.items.add(item);
                        }
                    } else {
                        if (fragment.names.get(i).gender.equals("female")) {
                            item = new UserListResponse.UserItem();
                            item.count = fragment.names.get(i).count;
                            item.userName = fragment.names.get(i).userName;
                            item.gender = fragment.names.get(i).gender;
                            fragment.items.add(item);
                        }
                    }
                }
                fragment.binding.mProgressBar.setVisibility(View.GONE);
                // This redraws the whole list, since the new users were appended to items in
                // place.
                fragment.adapter.notifyDataSetChanged();

                return;
            }
        }
        fragment.binding.mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onFailure(Call<UserListResponse> call, Throwable t) {
        // A network or parsing failure only hides the spinner, which lets the scroll listener send
        // the same token again.
        fragment.binding.mProgressBar.setVisibility(View.GONE);
    }
}
