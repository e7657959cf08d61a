package com.galvorio.user.app.ui.home.bean;

import java.util.List;

/**
 * The festival rewards won by the user.
 */
public class FestivalRedPackageBean {
    private List<WinCoinRewardRecordBean> winCoinRewardRecordVOS;

    public List<WinCoinRewardRecordBean> getWinCoinRewardRecordVOS() {
        return winCoinRewardRecordVOS;
    }

    /**
     * One reward: its name and amount.
     */
    public static class WinCoinRewardRecordBean {
        private String rewardName;
        private String rewardAmt;

        public String getRewardName() {
            return rewardName;
        }

        public String getRewardAmt() {
            return rewardAmt;
        }
    }
}
