/*
 * Runs an RxJava Observable on the io scheduler and turns its events, received on the Android main
 * thread, into calls on an attached loading/content/error view. The two-argument subscribe drives
 * the whole cycle: loading, then data, then error or content. The one-argument form only forwards
 * data. attachView and detachView both unregister the view from the default EventBus when it is
 * registered.
 */
package com.lanrania.base;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lanrania.utility.Preferences;
import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.reactivestreams.Subscriber;

public abstract class BaseRxLcePresenter<V extends MvpLceView<M>, M> extends MvpBasePresenter<V>
        implements MvpPresenter<V> {
    protected Subscriber<M> subscriber;
    /**
     * Each subscribe call replaces this observer; the Disposable given to onSubscribe is not kept,
     * so nothing here cancels a running stream.
     */
    private Observer<M> observer;
    protected Preferences prefs;
    protected Context context;

    /**
     * prefs is always null here, so each presenter builds its own Preferences from the given
     * context.
     */
    public BaseRxLcePresenter(Context context) {
        if (prefs == null) {
            prefs = new Preferences(context);
        }
        this.context = context;
    }

    public Preferences getPrefs() {
        return prefs;
    }

    /**
     * Shows loading at once, then maps each item to setData, an error to showError with the same
     * flag, and completion to showContent. For example, subscribe(obs, true) emitting two items
     * then completing gives showLoading(true), setData twice, showContent.
     */
    public void subscribe(Observable<M> observable, boolean pullToRefresh) {
        ifViewAttached(new ViewAction<V>() {
            @Override
            public void run(@NonNull V view) {
                view.showLoading(pullToRefresh);
            }
        });
        observer = new Observer<M>() {
            private boolean ptr = pullToRefresh;

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(M t) {
                BaseRxLcePresenter.this.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                BaseRxLcePresenter.this.onError(e, ptr);
            }

            @Override
            public void onComplete() {
                BaseRxLcePresenter.this.onCompleted();
            }
        };

        // observeOn the main thread keeps every view call below on the UI thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Items still reach onNext, but no loading state is shown and errors and completion are
     * dropped, so the view's state is left unchanged.
     */
    public void subscribe(Observable<M> observable) {
        observer = new Observer<M>() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onNext(M t) {
                BaseRxLcePresenter.this.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Subclasses may override these hooks; ifViewAttached skips the action when no view is
     * attached.
     */
    protected void onCompleted() {
        ifViewAttached(new ViewAction<V>() {
            @Override
            public void run(@NonNull V view) {
                view.showContent();
            }
        });
    }

    protected void onError(final Throwable e, final boolean pullToRefresh) {
        ifViewAttached(new ViewAction<V>() {
            @Override
            public void run(@NonNull V view) {
                view.showError(e, pullToRefresh);
            }
        });
    }

    protected void onNext(final M data) {
        ifViewAttached(new ViewAction<V>() {
            @Override
            public void run(@NonNull V view) {
                view.setData(data);
            }
        });
    }

    /**
     * Unregisters before super.detachView(), since afterwards ifViewAttached finds no view.
     */
    @Override
    public void detachView() {
        ifViewAttached(new ViewAction<V>() {
            @Override
            public void run(@NonNull V view) {
                if (EventBus.getDefault().isRegistered(view)) {
                    EventBus.getDefault().unregister(view);
                }
            }
        });
        super.detachView();
    }

    /**
     * super runs first so ifViewAttached can see the new view.
     */
    @Override
    public void attachView(V view) {
        super.attachView(view);
        ifViewAttached(new ViewAction<V>() {
            @Override
            public void run(@NonNull V view) {
                if (EventBus.getDefault().isRegistered(view)) {
                    EventBus.getDefault().unregister(view);
                }
            }
        });
    }
}
