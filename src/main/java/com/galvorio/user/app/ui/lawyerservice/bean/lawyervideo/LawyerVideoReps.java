/*
 * Read-only video record with a title, a court name, a trial date kept as a string and a video URL
 * string, exposed only through getters.
 */
package com.galvorio.user.app.ui.lawyerservice.bean.lawyervideo;

public class LawyerVideoReps {
    private String title;
    private String courtName;
    private String trialDate;
    private String videoUrl;

    public String getTitle() {
        return title;
    }

    public String getCourtName() {
        return courtName;
    }

    public String getTrialDate() {
        return trialDate;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

}
