// Stand-in for the TBS file reader's callback (the Tencent TBS file SDK, a vendor download, not on
// Maven Central).
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
}
