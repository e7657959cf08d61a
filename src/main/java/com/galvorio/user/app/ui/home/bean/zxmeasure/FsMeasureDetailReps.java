package com.galvorio.user.app.ui.home.bean.zxmeasure;

/**
 * The details of a preservation measure.
 */
public class FsMeasureDetailReps {
}
