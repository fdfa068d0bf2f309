/*
 * Presenter contract for the history detail view, with no added methods.
 */
package com.lanrania.modules.history_detail;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

public interface XHistoryDetailPresenter extends MvpPresenter<XHistoryDetailView> {

}
