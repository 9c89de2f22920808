/*
 * Loads the next page of names for a NameMeaningFragment when its list comes to rest at the
 * bottom. On each scroll-state change it reads the child count, item count and first visible
 * position. Only when the list is idle and the last item is reached does it check the network and
 * call fragment.fetchNames, with fragment.name as the next-page token. The progress bar serves as
 * the in-flight flag: it is shown before the request, and MeaningCallback hides it on every
 * outcome.
 */
package app.tag;

import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.data.local.PosterUtils;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final NameMeaningFragment fragment;

    public int firstVisibleItem, visibleItemCount, totalItemCount;

    /**
     * Token of the latest request; while the spinner is still visible, a repeat of the same token
     * is dropped.
     */
    private String lastRequestedName;

    public LoadMoreScrollListener(NameMeaningFragment fragment1) {
        this.fragment = fragment1;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView1, int newState) {
        visibleItemCount = fragment.binding.mRecyclerView.getLayoutManager().getChildCount();
        totalItemCount = fragment.binding.mRecyclerView.getLayoutManager().getItemCount();

        // The cast needs a LinearLayoutManager or a subclass of it on the list.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView1.getLayoutManager();
        firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // For example, a first visible position of 12 plus 8 visible children gives 20, which
            // reaches a total of 20 items, so a page is requested.
            if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                if (PosterUtils.isNetworkConnected(fragment.getActivity())) {
                    // An empty token means there is no further page, so the spinner is hidden
                    // instead of starting a request.
                    if (!fragment.name.equals("")) {
                        // Skip a page whose request is still in flight.
                        if (fragment.name.equals(lastRequestedName)
                                && fragment.binding.mProgressBar.getVisibility() == View.VISIBLE) {
                            return;
                        }
                        lastRequestedName = fragment.name;
                        fragment.binding.mProgressBar.setVisibility(View.VISIBLE);
                        fragment.fetchNames();
                    } else {
                        fragment.binding.mProgressBar.setVisibility(View.GONE);
                    }
                } else {
                    // With no connection, every idle stop at the bottom shows this toast again.
                    Toast.makeText(fragment.getContext(), "Please Check Network Connection!", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }
}
