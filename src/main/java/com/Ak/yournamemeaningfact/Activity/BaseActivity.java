package com.Ak.yournamemeaningfact.Activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

/**
 * Base of the screens that sell the removal of ads: holds the billing processor and tells the
 * screen when the purchase state is known and when a product was bought.
 */
public class BaseActivity extends AppCompatActivity implements BillingProcessor.IBillingHandler {
    public BillingProcessor bp;
    public boolean isInAppStateLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity is passed as the handler, so the billing callbacks below arrive here.
        bp = new BillingProcessor(this, null, this);
    }

    /** Called once the purchase state is known: owned products answer true from bp.isPurchased. */
    public void inAppPurchaseStateLoaded() {
    }

    /**
     * Hook for subclasses; runs for each purchase the processor reports through
     * onProductPurchased.
     */
    public void productPurchased(String productId, TransactionDetails details) {
    }

    @Override
    public void onBillingInitialized() {
        // Set before the hook runs, so a subclass that checks isInAppStateLoaded inside it already
        // sees true.
        isInAppStateLoaded = true;
        inAppPurchaseStateLoaded();
    }

    @Override
    public void onBillingError(int errorCode, Throwable error) {
        // Without a reachable store nothing can be bought; the state is known all the same:
        // nothing is owned, so the screens go on unpaid.
        if (!isInAppStateLoaded) {
            // The guard keeps repeated errors from calling the hook more than once.
            onBillingInitialized();
        }
    }

    @Override
    public void onProductPurchased(String productId, TransactionDetails details) {
        productPurchased(productId, details);
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A result the billing processor claims as its own stops here; any other request gets the
        // default handling.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (bp != null) {
            // Releases the processor along with the activity.
            bp.release();
        }
        super.onDestroy();
    }
}
