// Stand-in for the gesture-lock result (com.dds.gestureunlock, published as source only): whether
// the drawn pattern matched.
package com.dds.gestureunlock.vo;

public class ResultVerifyVO {
    private final boolean finished;

    public ResultVerifyVO(boolean finished) {
        this.finished = finished;
    }

    public boolean isFinished() {
        return finished;
    }
}
