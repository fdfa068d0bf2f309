/*
 * Presenter contract for the member-detail screen, tied to XDetailMemberView; adds no methods.
 */
package com.lanrania.modules.detail_member;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

public interface XDetailMemberPresenter extends MvpPresenter<XDetailMemberView> {
}
