/*
 * View contract: shows a Model through loading, content and error states, and accepts an old card
 * code.
 */
package com.lanrania.modules.detail_member;

import com.lanrania.models.Model;
import com.hannesdorfmann.mosby3.mvp.lce.MvpLceView;

public interface XDetailMemberView extends MvpLceView<Model> {
    void setOldCode(String code);
}
