/*
 * Lists the institute's articles of one content type. bindViews builds the adapter, wires up taps
 * and then asks the presenter for the list. The presenter answers through showMessage with JSON,
 * which replaces the adapter's items. A tap first asks the presenter to count a read, then opens
 * the article URL in the web view activity.
 */
package com.galvorio.user.app.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.minevan.base.core.fragment.BaseFragment;
import com.minevan.base.json.GsonHolder;
import com.galvorio.user.app.R;
import com.galvorio.user.app.ui.home.bean.AcademyMemberBean;
import com.galvorio.user.app.ui.home.bean.ArticleBean;
import com.galvorio.user.app.ui.home.contract.AcademyContract;
import com.galvorio.user.app.ui.home.presenter.InstitutePresenter;
import com.galvorio.user.app.ui.webview.CommonWebViewActivity;

import java.util.List;

/**
 * The institute's news: the articles of content type 1; a tap counts a read and opens the article.
 */
public class DynamicNewsFragment extends BaseFragment<AcademyContract.AcademyPresenterApi> implements AcademyContract.AcademyView {
    private RecyclerArrayAdapter<ArticleBean> adapter;

    /**
     * Protected, so a subclass can override it to list another content type; 1 is the value used
     * here.
     */
    protected int contentType() {
        return 1;
    }

    @Override
    protected int initContentView() {
        return R.layout.fragment_institute_articles;
    }

    @Override
    public AcademyContract.AcademyPresenterApi initPresenter() {
        return new InstitutePresenter(getActivity(), this);
    }

    @Override
    protected void bindViews(View view, Bundle savedInstanceState) {
        EasyRecyclerView list = view.findViewById(R.id.articleList);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerArrayAdapter<ArticleBean>(getActivity()) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                // Each row puts the article's title and creation time into the two TextViews of
                // the item layout.
                return new BaseViewHolder<ArticleBean>(parent, R.layout.item_institute_article) {
                    @Override
                    public void setData(ArticleBean data) {
                        ((TextView) $(R.id.title)).setText(data.getTitle());
                        ((TextView) $(R.id.time)).setText(data.getCreateTime());
                    }
                };
            }
        };
        list.setAdapter(adapter);
        // position indexes the adapter's current items, as set by the latest showMessage call.
        adapter.setOnItemClickListener(position -> {
            ArticleBean article = adapter.getItem(position);
            mPresenter.addReadCounts(article.getId());
            CommonWebViewActivity.start(getActivity(), article.getUrl(), article.getTitle());
        });
        // Runs last, after the adapter is assigned, so the response handled by showMessage finds
        // the adapter already set.
        mPresenter.getContentList(contentType(), "", "1");
    }

    /**
     * The article list arrives here as JSON.
     */
    @Override
    public void showMessage(String json) {
        List<ArticleBean> articles = GsonHolder.getGson().fromJson(json, new TypeToken<List<ArticleBean>>() {
        }.getType());
        // Clears first so each response replaces the list instead of adding to it; a null parse,
        // such as from empty JSON, leaves the list empty.
        adapter.clear();
        if (articles != null) {
            adapter.addAll(articles);
        }
    }

    /**
     * Left empty: this fragment acts only on showMessage.
     */
    @Override
    public void showAcademyResult(String s) {
    }

    @Override
    public void showAcademyMemberDetail(AcademyMemberBean bean) {
    }

    @Override
    public void showArticleDetail(ArticleBean bean) {
    }
}
