package com.altetec.wenjian.module.home;

import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;

import org.jetbrains.annotations.Nullable;

/**
 * When auto-loading fails, tells the home view model the interstitial step is finished, so the
 * screen does not wait for an ad.
 */
public final class HomeAutoLoadListener implements ATInterstitialAutoLoadListener {
    public final HomeTabActivity activity;

    public HomeAutoLoadListener(HomeTabActivity activity) {
        this.activity = activity;
    }

    /**
     * A successful load needs no action here; the step finishes only when the ad is shown.
     */
    @Override
    public final void onInterstitialAutoLoaded(@Nullable String placementId) {
    }

    /**
     * Reading the activity's view model needs that view model to be available, so this
     * expects the activity still alive.
     */
    @Override
    public final void onInterstitialAutoLoadFail(@Nullable String placementId, @Nullable AdError adError) {
        this.activity.getViewModel().onInterstitialDone();
    }

}
