/*
 * Binds UserInfoActivity's profile views into its fields and sends clicks on twelve views to one
 * onViewClicked method, which tells them apart by id. Some views are both fields and click
 * targets. The rows rl_avatar, rl_userIdentity, rl_nickName, rl_gender, rl_birthDay and rl_email
 * are found only to attach listeners. unbind nulls every field set in the constructor, detaches
 * all twelve listeners, and can run only once.
 */
package com.galvorio.user.app.ui.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.minevan.base.other.CircleImageView;
import com.galvorio.user.app.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what makes a repeated unbind throw.
   */
  private UserInfoActivity target;

  /**
   * Each view... field holds one clickable view so its listener can be removed in unbind; these
   * fields are the only hold on the rows the activity has no field for.
   */
  private View viewAvatar;

  private View viewRlWeChat;

  private View viewRlName;

  private View viewLocation;

  private View viewRlZhengshu;

  private View viewRlHomePage;

  private View viewRlAvatar;

  private View viewRlUserIdentity;

  private View viewRlNickName;

  private View viewRlGender;

  private View viewRlBirthDay;

  private View viewRlEmail;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Searches from the decor view, so the layout must be inflated before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'onViewClicked'");
    // castView throws IllegalStateException if the view under this id is not a CircleImageView.
    target.avatar = Utils.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    viewAvatar = view;
    // The listener debounces rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userIdentity = Utils.findRequiredViewAsType(source, R.id.userIdentity, "field 'userIdentity'", TextView.class);
    target.weChatDesc = Utils.findRequiredViewAsType(source, R.id.weChatDesc, "field 'weChatDesc'", TextView.class);
    // Unlike rl_weChat, rl_name, rl_zhengshu and rl_homePage, rl_info is cast to LinearLayout, so
    // its element type in the layout must match.
    target.rl_info = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rl_info'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_weChat, "field 'rl_weChat' and method 'onViewClicked'");
    target.rl_weChat = Utils.castView(view, R.id.rl_weChat, "field 'rl_weChat'", RelativeLayout.class);
    viewRlWeChat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'rl_name' and method 'onViewClicked'");
    target.rl_name = Utils.castView(view, R.id.rl_name, "field 'rl_name'", RelativeLayout.class);
    viewRlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", TextView.class);
    target.birthDay = Utils.findRequiredViewAsType(source, R.id.birthDay, "field 'birthDay'", TextView.class);
    // location is bound both as a text field and as a click target.
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", TextView.class);
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhengshu, "field 'rl_zhengshu' and method 'onViewClicked'");
    target.rl_zhengshu = Utils.castView(view, R.id.rl_zhengshu, "field 'rl_zhengshu'", RelativeLayout.class);
    viewRlZhengshu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_homePage, "field 'rl_homePage' and method 'onViewClicked'");
    target.rl_homePage = Utils.castView(view, R.id.rl_homePage, "field 'rl_homePage'", RelativeLayout.class);
    viewRlHomePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The dividers are found by ids v1 and v2 as plain Views, and a missing one is reported under
    // those ids, not under the field names.
    target.topDivider = Utils.findRequiredView(source, R.id.v1, "field 'v1'");
    target.bottomDivider = Utils.findRequiredView(source, R.id.v2, "field 'v2'");
    // From here on, each row has no activity field; its listener is reachable only through the
    // matching view... field.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
    viewRlAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userIdentity, "method 'onViewClicked'");
    viewRlUserIdentity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickName, "method 'onViewClicked'");
    viewRlNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gender, "method 'onViewClicked'");
    viewRlGender = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_birthDay, "method 'onViewClicked'");
    viewRlBirthDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_email, "method 'onViewClicked'");
    viewRlEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    // Reading and clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The local copy keeps the activity reachable for this nulling even though this.target is
    // already null.
    target.avatar = null;
    target.nickName = null;
    target.userName = null;
    target.userIdentity = null;
    target.weChatDesc = null;
    target.rl_info = null;
    target.rl_weChat = null;
    target.rl_name = null;
    target.img_right = null;
    target.gender = null;
    target.birthDay = null;
    target.location = null;
    target.email = null;
    target.rl_zhengshu = null;
    target.rl_homePage = null;
    target.topDivider = null;
    target.bottomDivider = null;

    // All twelve listeners are removed so the views stop referencing the activity.
    viewAvatar.setOnClickListener(null);
    viewAvatar = null;
    viewRlWeChat.setOnClickListener(null);
    viewRlWeChat = null;
    viewRlName.setOnClickListener(null);
    viewRlName = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewRlZhengshu.setOnClickListener(null);
    viewRlZhengshu = null;
    viewRlHomePage.setOnClickListener(null);
    viewRlHomePage = null;
    viewRlAvatar.setOnClickListener(null);
    viewRlAvatar = null;
    viewRlUserIdentity.setOnClickListener(null);
    viewRlUserIdentity = null;
    viewRlNickName.setOnClickListener(null);
    viewRlNickName = null;
    viewRlGender.setOnClickListener(null);
    viewRlGender = null;
    viewRlBirthDay.setOnClickListener(null);
    viewRlBirthDay = null;
    viewRlEmail.setOnClickListener(null);
    viewRlEmail = null;
  }
}
