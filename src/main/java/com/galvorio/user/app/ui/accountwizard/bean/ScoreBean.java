/*
 * Holds the date, grade and score of a past rating as text; the score is a String here, so any
 * arithmetic on it needs parsing first.
 */
package com.galvorio.user.app.ui.accountwizard.bean;

import java.io.Serializable;

/**
 * A past rating of an account.
 */
public class ScoreBean implements Serializable {
    private String diagnosisDate;
    private String diagnosisGrade;
    private String diagnosisScore;

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public String getDiagnosisGrade() {
        return diagnosisGrade;
    }

    public String getDiagnosisScore() {
        return diagnosisScore;
    }
}
