/*
 * Presenter contract for the upload screen; adds nothing beyond Mosby's MvpPresenter.
 */
package com.lanrania.modules.upload_struk;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;

public interface XUploadStrukPresenter extends MvpPresenter<XUploadStrukView> {
}
