package com.galvorio.user.app.netease.common.base;

import com.netease.nim.uikit.common.activity.UI;

/**
 * Base of the app's screens that host a single fragment.
 */
public abstract class BaseUIActivity extends UI {
}
