// Stand-in for com.torvato.admoblibrary.ads.RewardAdCallback of the maker's ad library (not served by any
// registry): the callbacks that RewardFullScreenCallback hands a reward ad's close or failure to.
package com.torvato.admoblibrary.ads;

public interface RewardAdCallback {
    void onAdClosed();

    void onAdFail();
}
