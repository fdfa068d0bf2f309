/*
 * Fills one RecyclerView row with a membership upgrade: the member's name and the creation date,
 * formatted by CommonUtilities.
 */
package com.lanrania.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanrania.R;
import com.lanrania.models.MemberUpgrade;
import com.lanrania.utility.CommonUtilities;

public class ItemHistoryHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDate)
    TextView tvDate;

    public ItemHistoryHolder(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without attaching, since RecyclerView attaches rows itself.
        this(inflater.inflate(R.layout.item_history, parent, false));
    }

    public ItemHistoryHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void bindView(MemberUpgrade memberUpgrade) {
        // getMember() must not return null, or this line throws.
        tvTitle.setText(memberUpgrade.getMember().getMemberName());
        tvDate.setText(CommonUtilities.getFormatedDateIndonesia(memberUpgrade.getCreatedAt(),"yyyy-MM-dd", true, false));
    }
}
