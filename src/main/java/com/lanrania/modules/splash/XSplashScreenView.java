/*
 * Mosby loading-content-error view contract whose content type is Model.
 */
package com.lanrania.modules.splash;

import com.lanrania.models.Model;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

public interface XSplashScreenView extends MvpLceView<Model> {
}
