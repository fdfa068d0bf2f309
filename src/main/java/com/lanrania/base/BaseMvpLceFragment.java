/*
 * The host hands in its listener at onAttach. onCreateView inflates the subclass layout and binds
 * ButterKnife, then onViewCreated finds the three state views, makes the error view retry on tap,
 * and creates and attaches a presenter. onDestroyView undoes this in reverse: it detaches the
 * presenter, closes any progress dialog and unbinds. Besides the state switching, it gives
 * subclasses toasts, a plain alert and a blocking progress dialog.
 */
package com.lanrania.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;
import com.lanrania.R;
import com.lanrania.listeners.FragmentInteractionListener;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Fragment that shows one of three states, loading (R.id.loadingView), content (R.id.contentView)
 * and error (R.id.errorView), for a Mosby presenter that lives from onViewCreated to onDestroyView.
 */
public abstract class BaseMvpLceFragment<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends Fragment implements MvpLceView<M> {
    /**
     * Made anew in each onViewCreated, so a fragment whose view is recreated gets a fresh
     * presenter.
     */
    protected P presenter;
    /**
     * The host activity, when it takes navigation requests; null otherwise.
     */
    protected FragmentInteractionListener mListener;
    protected CV contentView;
    protected View loadingView;
    protected TextView errorView;
    /**
     * Set in onCreateView and released in onDestroyView, so bound view fields last only as long as
     * the view.
     */
    private Unbinder unbinder;
    /**
     * The progress dialog now showing, or null. showLoading(String, boolean) dismisses the earlier
     * one before it makes another, so this field holds at most one dialog.
     */
    private SweetAlertDialog progressDialog;

    protected abstract int getLayoutRes();

    public abstract P createPresenter();

    /**
     * The text shown in errorView for a failed load.
     */
    protected abstract String getErrorMessage(Throwable e, boolean pullToRefresh);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves mListener null, so subclasses have
        // to check it before they navigate.
        if (context instanceof FragmentInteractionListener) {
            mListener = (FragmentInteractionListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        contentView = view.findViewById(R.id.contentView);
        loadingView = view.findViewById(R.id.loadingView);
        errorView = view.findViewById(R.id.errorView);
        // Tapping the error text retries as a full load, which shows the loading view rather than
        // a spinner.
        errorView.setOnClickListener(v -> loadData(false));
        presenter = createPresenter();
        // The unchecked cast holds only when the subclass implements V. Attaching comes after the
        // views are found, so the first presenter callbacks can already use them.
        presenter.attachView((V) this);
    }

    @Override
    public void onDestroyView() {
        // Detaching comes first so that presenter callbacks stop before the views they would touch
        // are unbound.
        presenter.detachView();
        hideLoading();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // A pull-to-refresh keeps the current content or error on screen, and any refresh
        // indicator is left to subclasses.
        if (!pullToRefresh) {
            loadingView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        contentView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
    }

    /**
     * A failed refresh keeps the content and says so in a toast; any other failure replaces the
     * content with errorView, which reloads when tapped.
     */
    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        // Without this, a progress dialog from showLoading(String, boolean) would stay over the
        // error.
        hideLoading();
        String message = getErrorMessage(e, pullToRefresh);
        if (pullToRefresh) {
            showLightError(message);
        } else {
            errorView.setText(message);
            errorView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
        }
    }

    protected void showLightError(String message) {
        // The fragment may already be detached when the error arrives, and then no toast is shown.
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An alert to fill in and show; the cancel button shows when showCancel is set.
     */
    protected SweetAlertDialog myAlert(boolean showCancel, boolean cancelable) {
        SweetAlertDialog dialog = new SweetAlertDialog(getContext(), SweetAlertDialog.NORMAL_TYPE)
                .showCancelButton(showCancel);
        dialog.setCancelable(cancelable);
        return dialog;
    }

    protected void showToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    protected void showLongToast(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * A progress dialog with the message, over the screen until hideLoading.
     */
    protected void showLoading(String message, boolean cancelable) {
        // Closing the earlier dialog first keeps two progress dialogs from piling up when this is
        // called twice.
        hideLoading();
        progressDialog = new SweetAlertDialog(getContext(), SweetAlertDialog.PROGRESS_TYPE).setTitleText(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    protected void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }
}
