/*
 * Presenter contract for the dashboard, adding nothing to MvpPresenter.
 */
package com.lanrania.modules.dashboard;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

public interface XDashboardPresenter extends MvpPresenter<XDashboardView> {
}
