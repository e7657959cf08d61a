package com.galvorio.user.app.ui.home.bean;

/**
 * Posted when the red package has flown away.
 */
public class AnimaitionStartBean {
}
