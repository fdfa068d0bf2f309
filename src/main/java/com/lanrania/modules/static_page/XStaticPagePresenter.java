/*
 * Presenter contract for the static page screen; adds nothing beyond Mosby's MvpPresenter.
 */
package com.lanrania.modules.static_page;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

public interface XStaticPagePresenter extends MvpPresenter<XStaticPageView> {
}
