/*
 * Declares the message contract. Presenter is a Marker that requests message kinds and a page of
 * messages for a kind String, with the page number and size also passed as Strings. View2 is a
 * BaseView that takes lists of MessageBean.
 */
package com.galvorio.user.app.ui.contract2;

import com.galvorio.user.app.ui.me.bean.MessageBean;
import com.minevan.base.activity.marker.Marker;
import com.minevan.base.activity.view.BaseView;

import java.util.List;

public interface MessageContract {

    interface View2 extends BaseView {

        void showUnreadMessages(List<MessageBean> list);

        void showMessageList(List<MessageBean> list);

    }


    interface Presenter extends Marker {
        void getMessageKinds();

        void getMessageList(String messageKind, String pageNum, String pageSize);
    }
}
