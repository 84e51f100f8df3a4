// Stand-in for AdMob's start-up status (play-services-ads is not served here): the app only
// receives it.
package com.google.android.gms.ads.initialization;

/**
 * Lacks AdMob's getAdapterStatusMap().
 */
public interface InitializationStatus {
}
