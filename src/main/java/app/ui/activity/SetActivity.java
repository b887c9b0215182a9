/*
 * Offers a single switch for personalised recommendations, which is stored through MoreUiUtil. The
 * button background shows aakai when the switch is on and aaguan when it is off.
 */
package app.ui.activity;

import android.view.View;

import com.stark.more.MoreUiUtil;

import flc.ast.databinding.ActivitySetBinding;

import gzqf.chmao.ihusb.R;

import stark.common.basic.event.EventStatProxy;

public class SetActivity extends BaseAc<ActivitySetBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivBack.setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        mDataBinding.ivRecommend.setOnClickListener(this);
        if (MoreUiUtil.isPersonalRecommendOpened()) {
            mDataBinding.ivRecommend.setBackgroundResource(R.drawable.aakai);
        } else {
            mDataBinding.ivRecommend.setBackgroundResource(R.drawable.aaguan);
        }
    }

    @Override
    public void onClickCallback(View v) {
        // Stores the opposite of the current value and then draws the new state. When it was off,
        // isOpen is false, so the button now shows aakai, matching what initData shows for an
        // enabled switch.
        boolean isOpen = MoreUiUtil.isPersonalRecommendOpened();
        MoreUiUtil.setPersonalRecommendOpened(!isOpen);
        if (!isOpen) {
            mDataBinding.ivRecommend.setBackgroundResource(R.drawable.aakai);
        } else {
            mDataBinding.ivRecommend.setBackgroundResource(R.drawable.aaguan);
        }
    }
}
