/*
 * Mosby presenter contract for XMainDashboardView; it adds no methods.
 */
package com.lanrania.modules.main_dashboard;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

public interface XMainDashboardPresenter extends MvpPresenter<XMainDashboardView> {
}
