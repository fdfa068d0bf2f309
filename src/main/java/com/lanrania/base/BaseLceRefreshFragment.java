/*
 * Each override calls the base fragment first, so the loading, content and error visibility rules
 * stay in one place and only the refresh spinner is handled here.
 */
package com.lanrania.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

/**
 * LCE fragment whose content is a SwipeRefreshLayout: a pull reloads with pullToRefresh set, and
 * the spinner stops when the content or an error comes.
 */
public abstract class BaseLceRefreshFragment<CV extends SwipeRefreshLayout, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends BaseMvpLceFragment<CV, M, V, P> implements SwipeRefreshLayout.OnRefreshListener {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // contentView is looked up in the base onViewCreated, so the listener can only be set
        // after the super call.
        contentView.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        loadData(true);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
        // A first load passes false, so the spinner stays off and the base loadingView shows
        // instead. Only a pull keeps the spinner turning.
        contentView.setRefreshing(pullToRefresh);
    }

    @Override
    public void showContent() {
        super.showContent();
        contentView.setRefreshing(false);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        contentView.setRefreshing(false);
    }
}
