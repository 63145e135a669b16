package com.brivarix.elevator_escape.stubs;

import com.brivarix.elevator_escape.AdsController;
import com.badlogic.gdx.Gdx;

/**
 * Stand-in for the ad service, which is not part of this build: it shows no ads, only logs each
 * call. It reports Wi-Fi as connected so that the game's own ad calls run, and runs the
 * interstitial's then at once.
 */
public class LogAdsController implements AdsController {

    @Override
    public boolean isWifiConnected() {
        return true;
    }

    @Override
    public void showBannerAd() {
        Gdx.app.log("Ads", "showBannerAd");
    }

    @Override
    public void hideBannerAd() {
        Gdx.app.log("Ads", "hideBannerAd");
    }

    @Override
    public void showInterstitialAd(Runnable then) {
        Gdx.app.log("Ads", "showInterstitialAd");
        then.run();
    }
}
