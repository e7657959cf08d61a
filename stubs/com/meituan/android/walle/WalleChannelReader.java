// Stand-in for Walle's channel reader (com.meituan.android.walle:library, not served on Maven
// Central): the install channel. This build is not written per channel, so there is none (null),
// as the reader answers for an APK without channel data.
package com.meituan.android.walle;

import android.content.Context;

public final class WalleChannelReader {
    private WalleChannelReader() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
