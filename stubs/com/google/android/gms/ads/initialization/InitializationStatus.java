// Stand-in for Google Mobile Ads (no ad network).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
