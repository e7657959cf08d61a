/*
 * Read-only wrapper around one LawyerListRes value, exposed by its getter.
 */
package com.galvorio.user.app.ui.lawyerservice.bean;

public class WatchLawyerListRes {
    private LawyerListRes esLawyerVO;

    public LawyerListRes getEsLawyerVO() {
        return esLawyerVO;
    }

}
