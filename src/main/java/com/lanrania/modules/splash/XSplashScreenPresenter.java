/*
 * Mosby presenter contract for XSplashScreenView; it adds no methods.
 */
package com.lanrania.modules.splash;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

public interface XSplashScreenPresenter extends MvpPresenter<XSplashScreenView> {
}
