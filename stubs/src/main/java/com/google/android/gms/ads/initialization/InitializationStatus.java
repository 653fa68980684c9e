// Stand-in for Google Mobile Ads' InitializationStatus (no adapters here).
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
