package com.galvorio.user.app.ui.login.bean;

import java.io.Serializable;

/**
 * The app's advertisement answer; its content is not read by the screens.
 */
public class AdvBean implements Serializable {
}
