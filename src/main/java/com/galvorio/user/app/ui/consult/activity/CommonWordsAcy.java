/*
 * Shows the user's saved quick phrases and lets them add, edit, delete and reorder entries;
 * tapping a phrase puts it into the chat input and closes the screen. The list is loaded through
 * the presenter, keyed by the numeric user id. Results come back through the ConsultView
 * callbacks, which replace or change the shared words list and push it to the adapter. Swipe menus
 * offer delete and edit, and long-press dragging swaps entries in words. When a drag is released,
 * the full current order is sent back through the presenter. deletePosition and pendingWords carry
 * state from a request to its callback.
 */
package com.galvorio.user.app.ui.consult.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.netease.nim.uikit.business.session.module.input.InputPanel;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.minevan.base.core.activity.BaseActivity;
import com.minevan.base.activity2.HudManager;
import com.minevan.base.model.BaseBodyBean;
import com.minevan.base.session.UserInfoManager;
import com.minevan.base.util.ToastUtil;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.consult.adapter.CommonWordsAdapter;
import com.galvorio.user.app.ui.consult.adapter.CommonWordsBaseAdapter;
import com.galvorio.user.app.ui.consult.bean.ChangeWordsSortBean;
import com.galvorio.user.app.ui.consult.bean.CommonWordsBean;
import com.galvorio.user.app.ui.consult.bean.HotQaBean;
import com.galvorio.user.app.ui.consult.bean.SmartQaBean;
import com.galvorio.user.app.ui.consult.contract.ConsultContract;
import com.galvorio.user.app.ui.consult.presenter.ConsultPresenter;
import com.galvorio.user.app.widget.dialog.EditCommonWordsDialogFragment;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 常用语界面
 */
public class CommonWordsAcy extends BaseActivity<ConsultContract.ConsultPresenter>
        implements ConsultContract.ConsultView, OnItemClickListener {

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    /**
     * Declared as the base adapter type but created as CommonWordsAdapter. setData is called with
     * words after each change.
     */
    private CommonWordsBaseAdapter adapter;

    /**
     * The single list shared by the adapter, the drag handler and the menu handlers.
     * onCommonWordsLoaded replaces this instance, so nothing else should hold on to the old one.
     */
    private ArrayList<CommonWordsBean> words;
    /**
     * The bean built for the latest add request.
     */
    private CommonWordsBean pendingWords;

    @Override
    protected int initContentView() {
        return R.layout.activity_common_words;
    }

    @Override
    protected void initData() {
        super.initData();
        // Integer.parseInt throws NumberFormatException if the stored userId is not a decimal
        // integer; for example, "42" gives 42.
        mPresenter.getCommonWordsList(Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId));
    }

    @Override
    protected void initView() {
        // ButterKnife.bind must run before initRecyclerView, which reads recyclerView.
        ButterKnife.bind(this);
        initRecyclerView();
        // Starts empty so the size check on the add button works before the first load returns.
        words = new ArrayList<>();

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The decoration takes a color parsed from the literal, a width of zero and a height of 12
        // dp converted to pixels, which spaces the rows apart.
        DefaultItemDecoration itemDecoration = new DefaultItemDecoration(Color.parseColor("#00000000"), 0, ScreenUtil.dip2px(12));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);
        adapter = new CommonWordsAdapter(this);
        recyclerView.setOnItemClickListener(this);
        recyclerView.setOnItemMenuClickListener(menuItemClickListener);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setAdapter(adapter);
        recyclerView.setOnItemMoveListener(itemMoveListener);
        recyclerView.setOnItemStateChangedListener(itemStateListener);
        // Long-press dragging is on and swipe-to-dismiss is off. Rows therefore move only by
        // dragging, and removal goes through the swipe menu's delete item.
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.setItemViewSwipeEnabled(false);
    }

    /**
     * Index in words of the row whose delete was last requested. onOperationDone reads it back
     * when the server confirms.
     */
    private int deletePosition;

    /**
     * Item的拖拽/侧滑删除时，手指状态发生变化监听。
     */
    private OnItemStateChangedListener itemStateListener = new OnItemStateChangedListener() {
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            /**
             * 当Item松开的时候滑动结束
             * 这时候保存排序信息
             */
            switch (actionState) {
                // 0 is ItemTouchHelper.ACTION_STATE_IDLE (1 is swipe, 2 is drag) and is reached
                // when the finger lifts. At that point the whole words list, in its new order, is
                // wrapped in a bean and sent to the server.
                case 0: {
                    if (actionState!=2&&actionState!=1){
                        if (actionState==0){
                            ChangeWordsSortBean bean =new ChangeWordsSortBean();
                            bean.setLawyerServiceCommonWords(words);
                            mPresenter.changeCommonWordsSort(bean);
                        }
                    }
                    break;
                }
            }
        }
    };

    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu,
                                            int position) {
            // Both menu buttons share one width, taken from a dimension resource.
            int width = getResources().getDimensionPixelSize(R.dimen.message_music_size);

            // A height of -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so each button fills the
            // row height.
            SwipeMenuItem deleteItem = new SwipeMenuItem(CommonWordsAcy.this)
                    .setBackground(R.drawable.shape_common_words_red_selector)
                    .setImage(R.drawable.ic_common_words_delete)
                    .setWidth(width)
                    .setHeight(-1);
            swipeRightMenu.addMenuItem(deleteItem);// 添加菜单到右侧。

            SwipeMenuItem editItem = new SwipeMenuItem(CommonWordsAcy.this)
                    .setBackground(R.drawable.shape_common_words_blue_selector)
                    .setImage( R.drawable.ic_common_words_edit)
                    .setWidth(width)
                    .setHeight(-1);
            swipeRightMenu.addMenuItem(editItem); // 添加菜单到右侧。
        }
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnItemMenuClickListener menuItemClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            menuBridge.closeMenu(); // 先关闭菜单。
            int direction = menuBridge.getDirection(); // 菜单方向。
            int menuIndex = menuBridge.getPosition(); // 菜单在Item中的Position。
            // Only direction -1 is handled. Menu indices follow the order in which onCreateMenu
            // adds the items: delete at 0 and edit at 1.
            if (direction == -1) {
                if (menuIndex == 0) {
                    // Saved before the request because the success callback receives no position.
                    deletePosition = position;
                    HudManager.showLoading(CommonWordsAcy.this);
                    mPresenter.delCommonWords(words.get(position).getId());
                } else if (menuIndex == 1) {
                    EditCommonWordsDialogFragment wordsDialogFragment =
                            new EditCommonWordsDialogFragment((fragment, content) -> {
                                HudManager.showLoading(CommonWordsAcy.this);
                                // The bean is changed in place before the request, so the list
                                // already holds the new text when onCommonWordsChanged sets the
                                // adapter data again.
                                CommonWordsBean commonWordsBean = words.get(position);
                                commonWordsBean.setContent(content);
                                mPresenter.editCommonWords(words.get(position).getId(), commonWordsBean);
                                fragment.dismiss();
                            }, words.get(position).getContent());
                    wordsDialogFragment.show(getSupportFragmentManager(), "wordsDialogFragment");
                }
            }
        }
    };

    /**
     * 拖拽监听。
     */
    private OnItemMoveListener itemMoveListener = new OnItemMoveListener() {
        // Swaps the two entries in words and moves the row, with no server call; the new order is
        // saved only when the drag ends and the state listener fires. Adapter positions include
        // headers, so the header count is subtracted. For example, with one header, adapter
        // positions 3 and 4 swap words[2] and words[3].
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // 不同的ViewType不能拖拽换位置。
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) return false;

            //得到item原来的position
            int fromPosition = srcHolder.getAdapterPosition() - recyclerView.getHeaderCount();
            //得到目标item的position
            int toPosition = targetHolder.getAdapterPosition() - recyclerView.getHeaderCount();
            //分别将两个对应的数据置换
            Collections.swap(words, fromPosition, toPosition);
            //更新rv
            adapter.notifyItemMoved(fromPosition, toPosition);
            return true;// 返回true表示处理了并可以换位置，返回false表示你没有处理并不能换位置。
        }

        // Removes the dismissed row from words locally, without sending a delete request. When
        // headers exist, adapter position 0 is a header and is skipped.
        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
            int adapterPosition = srcHolder.getAdapterPosition();

            int position = adapterPosition - recyclerView.getHeaderCount();
            if (recyclerView.getHeaderCount() > 0) {
                if (adapterPosition == 0) {
                    return;
                }
            }
            words.remove(position);
            adapter.notifyItemRemoved(position);
        }
    };

    @Override
    public void onLikeSubmitted(Object o) {

    }

    @Override
    public void onCommonWordsLoaded(ArrayList<CommonWordsBean> data) {
        // Replaces the list instance with the loaded data, so later handlers act on the server's
        // list.
        this.words = data;
        adapter.setData(words);
    }

    @Override
    public void onCommonWordsSortChanged(Object o) {

    }

    /**
     * Sets the same list on the adapter again after an edit; the new text was already written into
     * the bean.
     */
    @Override
    public void onCommonWordsChanged(Object result) {
        adapter.setData(words);
    }

    @Override
    public void onHotQaEmpty() {

    }

    @Override
    public void onHotQaLoaded(BaseBodyBean<HotQaBean> consultListBeanBaseBean) {
    }

    @Override
    public void onSmartAnswer(SmartQaBean smartQaBean) {

    }

    /**
     * Caps the list at 10 entries: with 9 the add dialog opens, with 10 a toast is shown. The new
     * bean is sent to the presenter, and the list is not changed locally here.
     */
    @OnClick({R.id.addBtn})
    public void onViewClicked(View view) {
        if (view.getId()==R.id.addBtn){
            if (words.size() < 10) {
                EditCommonWordsDialogFragment wordsDialogFragment =
                        new EditCommonWordsDialogFragment((fragment, content) -> {
                            HudManager.showLoading(CommonWordsAcy.this);
                            pendingWords = new CommonWordsBean();
                            pendingWords.setContent(content);
                            pendingWords
                                    .setLawyerUserId(Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId));
                            mPresenter.addCommonWords(pendingWords);
                            fragment.dismiss();
                        }, "");
                wordsDialogFragment.show(getSupportFragmentManager(), "wordsDialogFragment");
            } else {
                ToastUtil.show("最多只可添加10条常用语~");
            }
        }
    }

    /**
     * Drops the entry at deletePosition, the index saved when the delete was requested, and then
     * sets the adapter data again.
     */
    @Override
    public void onOperationDone(Object o) {
        words.remove(deletePosition);
        adapter.setData(words);
    }

    /**
     * Fetches the whole list again from the server instead of patching it locally, parsing the
     * user id the same way as initData.
     */
    @Override
    public void onInfoLoaded(Object o) {
        mPresenter.getCommonWordsList(Integer.parseInt(UserInfoManager.getInstance().getUserInfo().userId));
    }

    @Override
    public ConsultContract.ConsultPresenter initPresenter() {
        return new ConsultPresenter(this, this);
    }

    /**
     * Tapping a row writes its text into the chat input through InputPanel's static field and
     * hides the extra function button. If that field is null, the text is dropped. The screen
     * closes either way.
     */
    @Override
    public void onItemClick(View view, int i) {
        //发送常用语
        EditText messageEditText = InputPanel.messageEditText;
        if (messageEditText != null) {
            messageEditText.setText(words.get(i).getContent());
            InputPanel.hideMoreFunctionBtn();
        }
        finish();
    }
}
