package com.brivarix.elevator_escape;

/**
 * Представляет собой интерфейс для работы с рекламой.
 *
 */
public interface AdsController {
    /**
     * MyGdxGame shows banner and interstitial ads only when this returns true.
     */
    public boolean isWifiConnected();
    public void showBannerAd();
    public void hideBannerAd();
    public void showInterstitialAd(Runnable then);
}
