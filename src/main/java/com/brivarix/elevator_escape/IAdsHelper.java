/*
 * Declares ad display and unlock operations that an implementing class must supply.
 */
package com.brivarix.elevator_escape;

public interface IAdsHelper {
    void showBlockAds();

    void hideBlockAds();

    void unlock();

    void displayInterstitial();

    boolean isUnlocked();
}
