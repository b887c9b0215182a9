/*
 * Shows the passed wallpaper paths in a gallery banner and acts on whichever page is current: it
 * toggles the favourite, previews the wallpaper under a home-screen or lock-screen overlay, and
 * downloads it to the album. index follows the selected page through onPageSelected, and every
 * action reads arrayList.get(index). The favourites list is loaded once in initView, changed only
 * in memory, and written back to SPUtil in onDestroy. LikeWallpaperActivity reloads that same
 * entry on resume.
 */
package app.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import flc.ast.adapter.TestAdapter;
import flc.ast.databinding.ActivityLookWallpaperBinding;

import gzqf.chmao.ihusb.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class LookWallpaperActivity extends BaseAc<ActivityLookWallpaperBinding> {

    private ArrayList<WallpaperBeans.WallpaperBean> mStaticCollectionBean;
    private ArrayList<String> arrayList;
    private int index;
    private Banner mBanner;

    // Static accessors used by StoragePermissionCallback and SaveImageToAlbumCallback.
    public static void saveWallpaper(LookWallpaperActivity activity) {
        activity.showDialog("保存中...");
        RxUtil.create(new SaveImageToAlbumCallback(activity));
    }

    /**
     * Performs a blocking HTTP download, so it must be called off the main thread, because Android
     * rejects network I/O on the main thread.
     */
    public static Bitmap fetchBitmap(LookWallpaperActivity activity, String imageUrl) {
        return activity.GetImageInputStream(imageUrl);
    }

    public static ArrayList<String> getArrayList(LookWallpaperActivity activity) {
        return activity.arrayList;
    }

    public static int getIndex(LookWallpaperActivity activity) {
        return activity.index;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_look_wallpaper;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        arrayList = getIntent().getStringArrayListExtra("list");
        // Defaults to the first page when the caller passes no index.
        index = getIntent().getIntExtra("index", 0);

        mDataBinding.ivBack.setOnClickListener(v -> onBackPressed());
        // Loaded once and written back only in onDestroy, so favourite changes are not stored
        // until this activity is destroyed.
        mStaticCollectionBean = (ArrayList<WallpaperBeans.WallpaperBean>) SPUtil.getObject(mContext, new TypeToken<List<WallpaperBeans.WallpaperBean>>() {
        }.getType());
        mBanner = mDataBinding.banner;
        mDataBinding.ivLook.setOnClickListener(this);
        mDataBinding.ivDownload.setOnClickListener(this);
        mDataBinding.ivLike.setOnClickListener(this);
        mDataBinding.tvCancel.setOnClickListener(this);
        mDataBinding.tvHome.setOnClickListener(this);
        mDataBinding.tvLock.setOnClickListener(this);
        mDataBinding.ivPreview.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mBanner.setAdapter(new TestAdapter(arrayList, this));
        mBanner.setBannerGalleryEffect(30, 10);
        mBanner.isAutoLoop(false);
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps index on the visible page. The like icon, the preview and the save all
                // depend on it.
                index = position;
                setView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mBanner.start();
        mDataBinding.banner.setCurrentItem(index + 1, false);
        mDataBinding.banner.addBannerLifecycleObserver(this);
        // Sets the like icon for the opening page, since onPageSelected may not fire for it.
        setView();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivLike:
                // The flag turns true when a matching entry was found and removed. If no entry
                // matches, a new one is added, so each tap toggles the favourite.
                boolean isAdd = false;
                for (WallpaperBeans.WallpaperBean wallpaperBean : mStaticCollectionBean) {
                    if (wallpaperBean.path.equals(arrayList.get(index))) {
                        // The loop breaks straight after removing, so the for-each iterator never
                        // advances over the changed list. Advancing would throw
                        // ConcurrentModificationException.
                        mStaticCollectionBean.remove(wallpaperBean);
                        isAdd = true;
                        break;
                    }
                }
                if (!isAdd) {
                    WallpaperBeans.WallpaperBean wallpaperBean = new WallpaperBeans.WallpaperBean();
                    wallpaperBean.path = arrayList.get(index);
                    mStaticCollectionBean.add(wallpaperBean);
                }
                setView();
                break;
            case R.id.ivLook:
                mDataBinding.llLookMenu.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCancel:
                mDataBinding.llLookMenu.setVisibility(View.GONE);
                break;
            case R.id.tvHome:
                // The home and lock options share one preview and differ only in the overlay
                // drawable drawn over the wallpaper.
                setPreviewView(R.drawable.aazpm);
                break;
            case R.id.tvLock:
                setPreviewView(R.drawable.aashijian);
                break;
            case R.id.ivDownload:
                getImage();
                break;
            case R.id.ivPreview:
                // A tap on the overlay ends the preview and brings back the normal content.
                mDataBinding.llContent.setVisibility(View.VISIBLE);
                mDataBinding.ivPreviewBg.setVisibility(View.GONE);
                mDataBinding.ivPreview.setVisibility(View.GONE);
                break;
        }
    }

    private void setPreviewView(int resId) {
        mDataBinding.llContent.setVisibility(View.GONE);
        mDataBinding.llLookMenu.setVisibility(View.GONE);
        mDataBinding.ivPreviewBg.setVisibility(View.VISIBLE);
        mDataBinding.ivPreview.setVisibility(View.VISIBLE);
        // Glide loads the current page's path as the background, and the chosen overlay drawable
        // is set on top of it.
        Glide.with(mDataBinding.ivPreviewBg).load(arrayList.get(index)).into(mDataBinding.ivPreviewBg);
        mDataBinding.ivPreview.setImageResource(resId);
    }

    /**
     * Scans the favourites by path for a match, so the icon shows the liked state only when the
     * current path is already stored.
     */
    private void setView() {
        boolean isAdd = false;
        for (WallpaperBeans.WallpaperBean wallpaperBean : mStaticCollectionBean) {
            if (wallpaperBean.path.equals(arrayList.get(index))) {
                isAdd = true;
                break;
            }
        }
        mDataBinding.ivLike.setImageResource(isAdd ? R.drawable.aaxihuans : R.drawable.aaxihuan);
    }


    /**
     * Opens an HTTP connection with a one-second connect timeout and decodes the response body
     * into a Bitmap. Any exception is printed and null is returned, so callers must treat null as
     * a failed download.
     */
    private Bitmap GetImageInputStream(String imageUrl) {
        URL myFileUrl = null;
        Bitmap bitmap = null;
        try {
            myFileUrl = new URL(imageUrl);
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setConnectTimeout(1000);
            conn.setDoInput(true);
            conn.setUseCaches(false);
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    private void saveImage() {
        showDialog("保存中...");
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                Bitmap bitmap = GetImageInputStream(arrayList.get(index));
                // save2Album returns null on failure, which is reported to accept as false and
                // shown as the failure toast.
                emitter.onNext(ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG) != null);
            }

            @Override
            public void accept(Boolean isSaved) {
                dismissDialog();
                ToastUtils.showShort(isSaved ? "保存成功" : "保存失败");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDataBinding.banner.destroy();
        // Writes back the favourites changed by the like taps.
        SPUtil.putObject(mContext, mStaticCollectionBean, new TypeToken<List<WallpaperBeans.WallpaperBean>>() {
        }.getType());
    }

    private void getImage() {
        // The download only starts inside StoragePermissionCallback, after the storage permission
        // request has been handled.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc("需要存储权限，用于访问相册")
                .callback(new StoragePermissionCallback(this)).request();
    }
}
