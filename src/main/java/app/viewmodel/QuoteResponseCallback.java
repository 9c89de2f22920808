/*
 * Applies the love-pairing quote reply to QuotesViewModel. A successful reply whose body has the
 * success flag replaces quoteList and publishes it to quotes, and the body's shareContent goes to
 * quoteText. An unsuccessful reply or a false flag shows one toast, and a network failure shows
 * another; neither clears data already shown.
 */
package app.viewmodel;

import android.widget.Toast;

import app.model.lovepairing.LovePairingResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuoteResponseCallback implements Callback<LovePairingResponse> {

    public final QuotesViewModel viewModel;

    public QuoteResponseCallback(QuotesViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<LovePairingResponse> call, Response<LovePairingResponse> response) {
        if (response.isSuccessful() && response.body() != null && response.body().success) {
            LovePairingResponse model = response.body();
            if (model != null) {
                viewModel.quoteList = model.quotes;
                viewModel.quotes.setValue(viewModel.quoteList);
                viewModel.quoteText.setValue(model.shareContent);
            }
        } else {
            Toast.makeText(viewModel.activity, "Failed to Load Quotes!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<LovePairingResponse> call, Throwable t) {
        Toast.makeText(viewModel.activity, "Something went wrong. Try Again!", Toast.LENGTH_SHORT).show();
    }
}
