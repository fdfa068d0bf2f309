/*
 * Switches a row between a progress bar and an error panel with a message. A click on the error
 * panel calls the listener's onRetryNextPage.
 */
package com.lanrania.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrania.R;

public class ItemLoadingHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.ivRefresh)
    ImageView ivRefresh;
    @BindView(R.id.tvErrorMsg)
    TextView tvErrorMsg;
    @BindView(R.id.errorView)
    RelativeLayout errorView;

    private ItemViewLoadingListener listener;

    public ItemLoadingHolder(LayoutInflater inflater, ViewGroup parent, ItemViewLoadingListener listener) {
        this(inflater.inflate(R.layout.item_loading, parent, false));
        // The listener is set after binding; if it is null, a click on the error panel throws.
        this.listener = listener;
    }

    /**
     * Private, so each holder is built through the public constructor with a listener.
     */
    private ItemLoadingHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The two states exclude each other: each setter shows one view and hides the other.
     */
    public void setErrorNextPage(String msg) {
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        tvErrorMsg.setText(msg);
    }

    public void setLoading() {
        loadingView.setVisibility(View.VISIBLE);
        errorView.setVisibility(View.GONE);
    }

    @OnClick(R.id.errorView)
    public void onViewClicked() {
        listener.onRetryNextPage();
    }

    public interface ItemViewLoadingListener {
        void onRetryNextPage();
    }
}
