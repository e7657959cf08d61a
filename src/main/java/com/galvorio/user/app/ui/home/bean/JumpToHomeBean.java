package com.galvorio.user.app.ui.home.bean;

/**
 * Posted to send the user back to the home screen.
 */
public class JumpToHomeBean {
}
