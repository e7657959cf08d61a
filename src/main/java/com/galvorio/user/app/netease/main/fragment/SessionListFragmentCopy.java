package com.galvorio.user.app.netease.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galvorio.user.app.netease.session.SessionHelper;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息: the recent chat sessions, newest first, each with its unread count and last message. The
 * list follows new messages as they arrive; tapping a session opens its chat.
 */
public class SessionListFragmentCopy extends Fragment {

    private final List<RecentContact> sessions = new ArrayList<>();
    private ArrayAdapter<RecentContact> adapter;
    private final Observer<List<RecentContact>> recentObserver = this::showSessions;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<RecentContact>(inflater.getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, sessions) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                RecentContact session = sessions.get(position);
                String name = UserInfoHelper.getUserTitleName(session.getContactId(), session.getSessionType());
                int unread = session.getUnreadCount();
                ((TextView) view.findViewById(android.R.id.text1)).setText(unread > 0 ? name + " (" + unread + ")" : name);
                ((TextView) view.findViewById(android.R.id.text2)).setText(session.getContent());
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            RecentContact session = sessions.get(position);
            if (session.getSessionType() == SessionTypeEnum.Team) {
                SessionHelper.startTeamSession(getContext(), session.getContactId());
            } else {
                SessionHelper.startP2PSession(getContext(), session.getContactId());
            }
        });
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        showSessions(NIMClient.getService(MsgService.class).queryRecentContactsBlock());
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroyView();
    }

    private void showSessions(List<RecentContact> recent) {
        sessions.clear();
        sessions.addAll(recent);
        adapter.notifyDataSetChanged();
    }
}
