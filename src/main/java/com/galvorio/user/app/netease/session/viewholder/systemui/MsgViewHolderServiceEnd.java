/*
 * Draws a centered chat item, with no bubble, avatar or receipt, for a message whose attachment
 * marks the end of a lawyer service. bindContentView picks the button and the click action from
 * the viewer's identity and the message direction. A received message leads through
 * judgeEvaluation, a backend check on the attachment's service id, to goEvaluateService, which
 * opens a rating dialog built from the shared AppConfig.evaluateBean. A sent message opens the
 * common-words screen. The serviceEndAttachment field is set on each bind and read later by the
 * click and network callbacks, so bindContentView must run before any of them.
 */
package com.galvorio.user.app.netease.session.viewholder.systemui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.business.session.activity.TeamMessageActivity;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.minevan.base.ServiceFactory;
import com.minevan.base.config.AppConfig;
import com.minevan.base.util.ToastUtil;
import com.minevan.base.model.EventMessage;
import com.minevan.base.net.BaseObserver;
import com.minevan.base.net.LawyerApi;
import com.minevan.base.other.ConsultEvaluateBean;
import com.minevan.base.other.ConsultEvaluateDialogFragment;
import com.minevan.base.rx.RxSchedulers;
import com.ruffian.library.widget.RTextView;
import com.galvorio.user.app.R;
import com.galvorio.user.app.UserUtils;
import com.galvorio.user.app.netease.session.extension.LawyerServiceEndAttachment;
import com.galvorio.user.app.ui.consult.activity.CommonWordsAcy;

import org.greenrobot.eventbus.EventBus;

public class MsgViewHolderServiceEnd extends MsgViewHolderBase {

  private TextView msg;
  /**
   * Holds the attachment from the latest bind; the evaluation callbacks change its button status
   * and then store the message again.
   */
  LawyerServiceEndAttachment serviceEndAttachment;
  private RTextView btnStr;

  public MsgViewHolderServiceEnd(BaseMultiItemFetchLoadAdapter adapter) {
    super(adapter);
  }

  @Override
  protected int getContentResId() {
    return R.layout.msg_service_end;
  }

  // 显示在中央位置
  @Override
  protected boolean isMiddleItem() {
    return true;
  }

  @Override
  protected boolean shouldDisplayReceipt() {
    return false;
  }

  @Override
  protected boolean isShowHeadImage() {
    return false;
  }

  @Override
  protected boolean isShowBubble() {
    return false;
  }

  @Override
  protected void inflateContentView() {
    msg = view.findViewById(R.id.msg);
    btnStr = view.findViewById(R.id.btnStr);
  }

  @Override
  protected void bindContentView() {
    // A message with no attachment leaves the views as an earlier bind left them, because the
    // holder is recycled.
    if (message.getAttachment() == null) {
      return;
    }
    serviceEndAttachment = (LawyerServiceEndAttachment) message.getAttachment();
    // Lawyers never see the action button; only non-lawyer viewers get the evaluate or
    // common-words action.
    btnStr.setVisibility(UserUtils.isLawyerIdentity() ? View.GONE : View.VISIBLE);
    msg.setText(UserUtils.isLawyerIdentity() ? "已提醒用户确认完成服务，评价对您很重要，引导用户对您评价吧~"
      : "希望本次咨询服务能对您有所帮助，确认完成服务后可对律师进行评价，评价将会匿名延时展示。");
    // The direction decides the text, button label and action; both branches set the text from the
    // attachment's msgTo or msgFrom field.
    if (isReceivedMessage()) {
      btnStr.setText("已完成，去评价");
      btnStr.setOnClickListener(view -> {
        judgeEvaluation();
      });
      msg.setText(serviceEndAttachment.getMsgTo());
    } else {
      btnStr.setText("发送常用语");
      btnStr.setOnClickListener(view -> {
        Intent intent = new Intent(getContext(), CommonWordsAcy.class);
        getContext().startActivity(intent);
      });
      msg.setText(serviceEndAttachment.getMsgFrom());
    }
  }

  /**
   * Looks up the attachment's service id, sent as a string, on the backend; failures and empty
   * replies are dropped without any message to the user.
   */
  private void judgeEvaluation() {
    ServiceFactory.getInstance().create(LawyerApi.class).checkEvaluation("" + serviceEndAttachment.getLawyerServiceId())
      .compose(RxSchedulers.applySchedulers())
      .subscribe(new BaseObserver<Boolean>() {

        @Override
        public void onDataCallback(Boolean ifEvaluated) {
          // Only a true result continues: it posts EventMessage(4) and opens the rating dialog;
          // false does nothing.
          if (ifEvaluated) {
            EventBus.getDefault().post(new EventMessage(4));
            goEvaluateService();
          }
        }

        @Override
        public void onFailure(Throwable t, String msg) {

        }

        @Override
        public void onNullDataCallBack() {

        }

      });
  }

  private void goEvaluateService() {
    // The rating form comes from a shared static in AppConfig; when it is null, the user is only
    // told the evaluation is already done.
    ConsultEvaluateBean m = AppConfig.evaluateBean;
    if (m != null) {
      m.setLawyerServiceId(serviceEndAttachment.getLawyerServiceId());
      // The dialog passes back itself and the filled-in bean; the bean is sent with assessService
      // and the dialog closes only after the server replies.
      DialogFragment dialogFragment = new ConsultEvaluateDialogFragment(
        (dialogFragment1, bean) -> ServiceFactory.getInstance().create(LawyerApi.class)
          .assessService(bean)
          .compose(RxSchedulers.applySchedulers())
          .subscribe(new BaseObserver<Object>() {
            @Override
            public void onDataCallback(Object object) {
              ToastUtil.show("评价成功 +10赢币~");
              EventBus.getDefault().post(new EventMessage(4));
              // Setting button status 1 and then calling updateIMMessage and updateIMMessageStatus
              // writes the changed attachment back through MsgService before refresh() redraws
              // this item.
              serviceEndAttachment.setBtnStatus(1);
              NIMClient.getService(MsgService.class).updateIMMessage(message);
              NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
              refresh();
              dialogFragment1.dismiss();
            }

            // An empty reply counts as success too, with the same updates as onDataCallback,
            // except that no EventMessage is posted.
            @Override
            public void onNullDataCallBack() {
              ToastUtil.show("评价成功 +10赢币~");
              serviceEndAttachment.setBtnStatus(1);
              NIMClient.getService(MsgService.class).updateIMMessage(message);
              NIMClient.getService(MsgService.class).updateIMMessageStatus(message);
              refresh();
              dialogFragment1.dismiss();
            }

            @Override
            public void onFailure(Throwable t, String msg) {
            }
          }), m);
      // The host context is cast by session type: a P2P session needs a P2PMessageActivity, and
      // any other type needs a TeamMessageActivity, or the cast throws ClassCastException.
      if (message.getSessionType() == SessionTypeEnum.P2P) {
        dialogFragment.show(((P2PMessageActivity) getContext()).getSupportFragmentManager(),
          "evaluateDialogFragment");
      } else {
        dialogFragment.show(((TeamMessageActivity) getContext()).getSupportFragmentManager(),
          "evaluateDialogFragment");
      }
    } else {
      ToastUtil.show("您已完成本次评价~");
    }
  }
}
