/*
 * Sends the tapped card's title, sign label, quotes and icon to the adapter's HoroscopeListener,
 * reading both lists at tap time; if either lookup throws, the error is printed and the tap does
 * nothing.
 */
package app.ui.adapter;

import android.view.View;

public class HoroscopeClickListener implements View.OnClickListener {

    public final HoroscopeAdapter adapter;
    public final int position;

    public HoroscopeClickListener(HoroscopeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            adapter.listener.horoscopeMore(position, adapter.horoscopes.get(position).title, adapter.zodiacs.get(position).label, adapter.horoscopes.get(position).quotes, adapter.zodiacs.get(position).icon);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
