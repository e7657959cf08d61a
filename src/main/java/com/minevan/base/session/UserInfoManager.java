/*
 * Holds the signed-in user's LocalUserInfo as a lazily created singleton. The constructor starts a
 * background thread that reads the stored copy under the key "localUserInfo" through SpUtil. That
 * thread sets loaded under lock, calls every live listener, then wakes the threads blocked in
 * isLoggedIn, which waits for the load before checking for a non-empty sessionId. saveUserInfo and
 * setUserInfo write the current object back to the same key, and clearUserInfo deletes it; none of
 * the three notifies listeners.
 */
package com.minevan.base.session;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.minevan.base.SpUtil;
import com.minevan.base.util.CollectionUtils;
import com.minevan.base.model.res.LocalUserInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * 描述　　: 用户信息管理工具类
 * </p>
 */
public class UserInfoManager {
    private static UserInfoManager instance;
    private LocalUserInfo userInfo = new LocalUserInfo();
    private boolean loaded = false;
    /**
     * Any object can serve as a monitor; this one guards loaded and the wait/notify handshake
     * between the load thread and isLoggedIn.
     */
    private Object lock = new byte[0];
    /**
     * Weak references let listeners be garbage-collected without being removed first;
     * notifyListeners drops cleared entries as it goes.
     */
    private final List<WeakReference<UserInfoListener>> listeners = new ArrayList<>();

    private UserInfoManager() {
        loadUserInfo();
    }

    public static UserInfoManager getInstance() {
        if (instance == null) {
            synchronized (UserInfoManager.class) {
                if (instance == null) {
                    instance = new UserInfoManager();
                }
            }
        }
        return instance;
    }

    //异步读取存储的用户信息
    private void loadUserInfo() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    // loaded stays false while the read runs, so an isLoggedIn caller in that
                    // window waits instead of testing the old userInfo.
                    loaded = false;
                    userInfo = (LocalUserInfo) SpUtil.getObject("localUserInfo", new TypeToken<LocalUserInfo>() {
                    }.getType());
                    loaded = true;
                    // Listeners run on this background thread, before any blocked isLoggedIn
                    // callers are woken.
                    notifyListeners();
                    lock.notifyAll();
                }
            }
        }).start();
    }

    //判断用户会话是否有效
    private boolean isSessionValid() {
        return userInfo != null &&
                !TextUtils.isEmpty(userInfo.sessionId);
    }

    public String getIdentityLabel() {
        // Identity codes "1" to "4" map to labels, so "3" gives 企业法务. A missing userExt, an empty
        // identity or any other code keeps the default 其他.
        String label = "其他";
        if (userInfo != null && userInfo.userExt != null) {
            final String identity = userInfo.userExt.getIdentity();
            if (!TextUtils.isEmpty(identity)) {
                switch (identity) {
                    case "1":
                        label = "普通用户";
                        break;
                    case "2":
                        label = "律师";
                        break;
                    case "3":
                        label = "企业法务";
                        break;
                    case "4":
                        label = "其他法律人";
                        break;
                }
            }
        }
        return label;
    }

    public LocalUserInfo getUserInfo() {
        if (userInfo == null) {
            // A null object, such as when nothing was stored, triggers one more read. If the
            // result is still null, a fresh empty LocalUserInfo is returned but not kept, so edits
            // made to it are lost.
            userInfo = (LocalUserInfo) SpUtil.getObject("localUserInfo", new TypeToken<LocalUserInfo>() {
            }.getType());
        }
        return userInfo == null ? new LocalUserInfo() : userInfo;
    }

    public String getSessionId() {
        if (userInfo == null) {
            userInfo = (LocalUserInfo) SpUtil.getObject("localUserInfo", new TypeToken<LocalUserInfo>() {
            }.getType());
        }
        // Returns "" when no user info exists; a stored object may still carry a null sessionId.
        return userInfo == null ? "" : userInfo.sessionId;
    }

    public boolean isLawyer() {
        // Both lawyerStatus and identity must equal "2"; identity "2" alone is not enough.
        return userInfo != null && userInfo.userExt != null
                && "2".equals(userInfo.userExt.lawyerStatus)
                && "2".equals(userInfo.userExt.getIdentity());
    }

    public boolean isLoggedIn() {
        // Fast path once loading has finished. Otherwise the caller blocks until the background
        // read completes, even when it is on the main thread.
        if (loaded) {
            return isSessionValid();
        }
        synchronized (lock) {
            // The while loop re-checks loaded after each wake-up, so a spurious wake-up or an
            // interrupt just leads to another wait.
            while (!loaded) {
                try {
                    lock.wait();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }

        return isSessionValid();
    }

    public void notifyListeners() {
        synchronized (listeners) {
            // Locking listeners keeps addListener from changing the list while it is iterated
            // here.
            if (CollectionUtils.isEmpty(listeners)) {
                return;
            }

            Iterator<WeakReference<UserInfoListener>> it = listeners.iterator();
            while (it.hasNext()) {
                WeakReference<UserInfoListener> reference = it.next();
                if (reference != null) {
                    UserInfoListener listener = reference.get();
                    if (listener != null) {
                        listener.onUserInfoChanged(userInfo);
                    } else {
                        it.remove();
                    }
                } else {
                    it.remove();
                }
            }
        }
    }

    public void addListener(UserInfoListener listener) {
        if (listener == null) {
            return;
        }
        synchronized (listeners) {
            // Adding the same listener twice creates two entries, and it is then called once for
            // each.
            listeners.add(new WeakReference<>(listener));
        }
    }

    public void clearUserInfo() {
        // Replacing the object with an empty one rather than null keeps getUserInfo and
        // isSessionValid working on a real object.
        userInfo = new LocalUserInfo();
        SpUtil.remove("localUserInfo");
    }

    public void saveUserInfo(String sessionId, String userId, String phone,
                             String nick, String head, String phoneNumber, String email,
                             String companyName, String identityStatus, String identity,
                             ArrayList<String> tags, LocalUserInfo.UserIm userIm) {
        // Fills in the existing object in place, so references already handed out by getUserInfo
        // see the new values.
        if (userInfo == null) {
            userInfo = new LocalUserInfo();
        }
        userInfo.setAllInfo(sessionId, userId, phone, nick, head, phoneNumber, email,
                companyName, identityStatus, identity, tags, userIm);
        SpUtil.putObject("localUserInfo", userInfo);
    }

    public void setUserInfo(final LocalUserInfo localUserInfo) {
        // The object is stored as given and replaces the previous one; nothing is copied here.
        userInfo = localUserInfo;
        SpUtil.putObject("localUserInfo", userInfo);
    }

    public interface UserInfoListener {
        void onUserInfoChanged(LocalUserInfo userInfo);
    }


}
