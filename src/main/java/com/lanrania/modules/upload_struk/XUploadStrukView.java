/*
 * Upload view contract: a Mosby load-content-error view of Model.
 */
package com.lanrania.modules.upload_struk;

import com.lanrania.models.Model;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

public interface XUploadStrukView extends MvpLceView<Model> {
}
