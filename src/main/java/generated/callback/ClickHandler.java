package generated.callback;

import android.view.View;

/**
 * The bindings' click listener: a view's click is handed to the binding's callback together with
 * the source id the listener was made with, so one callback method serves every clickable view.
 */
public final class ClickHandler implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The source id set at construction is what tells the views apart in one callback. The
        // listener must be non-null by click time.
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onClick(int sourceId, View callbackArg_0);
    }
}
