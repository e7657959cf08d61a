/*
 * Creates MyHonorPushMessageService under Robolectric and checks that onNewToken logs the token,
 * with a leading space, as the first entry under the MyHonorPushMessageService tag.
 */
package com.galvorio.user.app.receiver;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MyHonorPushMessageServiceTest {

    @Test
    public void newTokenIsLogged() {
        MyHonorPushMessageService service = Robolectric.buildService(MyHonorPushMessageService.class).create().get();
        service.onNewToken("honor-token-1");
        assertEquals(" onNewToken, token=honor-token-1", ShadowLog.getLogsForTag("MyHonorPushMessageService").get(0).msg);
    }
}
