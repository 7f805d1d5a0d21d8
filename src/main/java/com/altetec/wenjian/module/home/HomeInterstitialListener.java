/*
 * Receives interstitial ad callbacks through the SimpleInterstitialListener base class and tells
 * the HomeTabActivity's view model the interstitial is done once an ad is shown.
 */
package com.altetec.wenjian.module.home;

import com.welsalia.topon.module.interstitial.SimpleInterstitialListener;
import com.anythink.core.api.ATAdInfo;

import org.jetbrains.annotations.Nullable;

public final class HomeInterstitialListener extends SimpleInterstitialListener {
    public final HomeTabActivity activity;

    public HomeInterstitialListener(HomeTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInterstitialAdShow(@Nullable ATAdInfo adInfo) {
        // Signalled on show, not on close; the close callback below does nothing.
        this.activity.getViewModel().onInterstitialDone();
    }

    @Override
    public final void onInterstitialAdClose(@Nullable ATAdInfo adInfo) {
    }

}
