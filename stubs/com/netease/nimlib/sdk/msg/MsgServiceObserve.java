/* Stand-in for the NIM IM SDK (not served on Maven Central): the observers of incoming messages
 * and of the recent-session list; MsgService tells them, on the thread it runs on. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MsgServiceObserve {
    final List<Observer<List<IMMessage>>> receiveObservers = new CopyOnWriteArrayList<>();
    final List<Observer<List<RecentContact>>> recentObservers = new CopyOnWriteArrayList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(receiveObservers, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(recentObservers, observer, register);
    }

    private static <T> void observe(List<Observer<T>> observers, Observer<T> observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }
}
