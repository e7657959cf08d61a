package com.galvorio.user.app.netease.session;

import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * The app's location provider for the chat screens, which ask it for nothing.
 */
public class NimDemoLocationProvider implements LocationProvider {
}
