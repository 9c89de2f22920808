package app.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.databinding.BaseObservable;

import app.data.local.ApiService;
import app.data.local.PosterUtils;
import app.model.lovepairing.LovePairingResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the quote list and its observable holders. languageCode and keyword are stored for the
 * request built with api.
 */
public class QuotesViewModel extends BaseObservable {

    public Activity activity;
    public Context context;
    public ApiService api;

    public List<LovePairingResponse.LoveQuote> quoteList;
    public b.q.q<List<LovePairingResponse.LoveQuote>> quotes = new b.q.q<>();
    public b.q.q<String> quoteText = new b.q.q<>();

    public String keyword;
    public String languageCode;
    public b.q.q<Void> refreshEvent = new b.q.q<>();

    public QuotesViewModel(Activity activity, Context context, String languageCode, String keyword) {
        this.activity = activity;
        this.context = context;
        this.languageCode = languageCode;
        this.keyword = keyword;
        // Starts with an empty list so it is not null before the first response.
        quoteList = new ArrayList<>();
        api = PosterUtils.getRetrofit().a(ApiService.class);
    }
}
