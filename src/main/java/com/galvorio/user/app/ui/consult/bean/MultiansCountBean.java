package com.galvorio.user.app.ui.consult.bean;

import java.io.Serializable;

/**
 * How many times the multi-answer service has been used.
 */
public class MultiansCountBean implements Serializable {
    private int lawyerServiceCount;

    public int getLawyerServiceCount() {
        return lawyerServiceCount;
    }
}
