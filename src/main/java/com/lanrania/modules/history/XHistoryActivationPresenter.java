/*
 * Presenter contract for the activation history view, with no added methods.
 */
package com.lanrania.modules.history;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

public interface XHistoryActivationPresenter extends MvpPresenter<XHistoryActivationView> {

}
