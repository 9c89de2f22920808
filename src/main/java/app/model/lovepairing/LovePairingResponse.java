/*
 * Gson model for the love-pairing reply: a success flag, share text under "share_contnet", and
 * quotes under "qutoes" whose text sits under "quatoes". These keys must match the server spelling
 * exactly.
 */
package app.model.lovepairing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LovePairingResponse {
    @Expose
    @SerializedName("share_contnet")
    public String shareContent;
    @Expose
    @SerializedName("qutoes")
    public List<LoveQuote> quotes;
    @Expose
    @SerializedName("success")
    public boolean success;

    public static class LoveQuote {
        @Expose
        @SerializedName("quatoes")
        public String quote;
    }
}
