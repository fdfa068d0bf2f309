/*
 * Mosby loading-content-error view contract whose content type is Model; it adds nothing.
 */
package com.lanrania.modules.login_register;

import com.lanrania.models.Model;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

public interface XLoginRegisterView extends MvpLceView<Model> {
}
