/*
 * Shows a full-screen, non-looping gallery banner of the image paths passed as "list", opened at
 * the page given by "index". Tapping imageView goes back.
 */
package app.ui.activity;

import com.youth.banner.Banner;

import flc.ast.adapter.TestAdapter;
import flc.ast.databinding.ActivityLookImageBinding;

import gzqf.chmao.ihusb.R;

import java.util.ArrayList;

import stark.common.basic.event.EventStatProxy;

public class LookImageActivity extends BaseAc<ActivityLookImageBinding> {

    private ArrayList<String> arrayList;
    private int index;

    private Banner mBanner;

    @Override
    public int onCreate() {
        return R.layout.activity_look_image;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        arrayList = getIntent().getStringArrayListExtra("list");
        index = getIntent().getIntExtra("index", 0);

        mDataBinding.imageView.setOnClickListener(v -> onBackPressed());
        mBanner = mDataBinding.banner;
    }

    @Override
    public void initData() {
        mBanner.setAdapter(new TestAdapter(arrayList, this));
        mBanner.setBannerGalleryEffect(30, 10);
        mBanner.isAutoLoop(false);
        mBanner.start();
        // The banner is given index + 1 rather than index. LookWallpaperActivity uses the same
        // offset when it opens its banner.
        mDataBinding.banner.setCurrentItem(index + 1, false);
        mDataBinding.banner.addBannerLifecycleObserver(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner together with the activity.
        mDataBinding.banner.destroy();
    }
}
