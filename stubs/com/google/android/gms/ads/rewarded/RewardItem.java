// Stand-in for the mobile ads SDK's RewardItem: the reward a user earned.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
