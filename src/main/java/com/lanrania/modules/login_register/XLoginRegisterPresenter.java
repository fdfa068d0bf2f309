/*
 * Mosby presenter contract bound to XLoginRegisterView; it adds no methods.
 */
package com.lanrania.modules.login_register;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

public interface XLoginRegisterPresenter extends MvpPresenter<XLoginRegisterView> {
}
