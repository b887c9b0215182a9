/*
 * Runs a four-mode image editor (filter, graffiti, adjust and sticker) over one shared bitmap.
 * Choosing a mode copies the committed static mBitmap into the working mEditBitmap and shows that
 * mode's panel. The mode's actions then replace or redraw the working copy. Confirm commits the
 * working copy back to mBitmap, while close drops it. Seek bar changes, filters and saving run in
 * helper classes that reach this activity's state only through the static accessors.
 */
package app.ui.activity;

import task.ViewSizeRunnable;

import imaging.BitmapAdjuster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.SelectionState;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.model.FuncBean;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.adapter.BrushColorAdapter;
import flc.ast.adapter.MyFilterAdapter;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.ActivityEditImageBinding;

import gzqf.chmao.ihusb.R;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class EditImageActivity extends BaseAc<ActivityEditImageBinding> {

    /**
     * Committed image shared by every instance because it is static; initData displays it, and
     * only sureAction replaces it.
     */
    public static Bitmap mBitmap;
    /**
     * Working copy for the open mode; setView resets it from mBitmap, so nothing from an earlier
     * session carries over.
     */
    private Bitmap mEditBitmap;

    private float mBrightness = 1;//亮度
    private float mSaturation = 1;//饱和度
    /**
     * Contrast starts at 0 while the other two start at 1; all three always go together into
     * BitmapAdjuster.adjustBitmap.
     */
    private float mContrast = 0;//对比度
    /**
     * One listener instance serves all three seek bars (see initEdit), so it must tell them apart
     * from the SeekBar it is given.
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new EditImageSeekBarListener(this);

    private MyFilterAdapter mMyFilterAdapter = new MyFilterAdapter();
    /**
     * Open mode: 0 filter, 1 graffiti, 2 adjust, 3 sticker. setView sets it; closeAction and the
     * confirm branch of onClickCallback switch on it.
     */
    private int editIndex;
    /**
     * Index into mColorBrush of the checked colour; it starts at 0 because initBrush creates only
     * the first entry checked.
     */
    private int mBrushPosition = 0;
    private BrushColorAdapter mBrushColorAdapter = new BrushColorAdapter();
    private ArrayList<SelectionState> mColorBrush = new ArrayList<>();

    private StickerAdapter mStickerAdapter = new StickerAdapter();


    /**
     * Hides the open mode's views and shows the function panel again. It never touches mBitmap, so
     * unless sureAction committed first, the working copy is simply left behind. In sticker mode
     * the placed stickers are cleared here, so the next entry starts empty.
     */
    private void closeAction() {
        switch (editIndex) {
            case 0:
                mDataBinding.rvFilter.setVisibility(View.GONE);
                break;
            case 1:
                mDataBinding.paintView.a();
                mDataBinding.paintView.setVisibility(View.GONE);
                mDataBinding.rvColor.setVisibility(View.GONE);
                mDataBinding.graffitiPanel.setVisibility(View.GONE);
                break;
            case 2:
                mDataBinding.adjustPanel.setVisibility(View.GONE);
                break;
            case 3:
                mDataBinding.stickerView.clear();
                mDataBinding.stickerView.setVisibility(View.GONE);
                mDataBinding.rvSticker.setVisibility(View.GONE);
                break;
        }
        mDataBinding.editPanel.setVisibility(View.GONE);
        mDataBinding.functionPanel.setVisibility(View.VISIBLE);
    }

    // Accessors used by the seek bar listener and the Rx callbacks
    public static Bitmap getEditBitmap(EditImageActivity activity) {
        return activity.mEditBitmap;
    }

    public static void setBrightness(EditImageActivity activity, float mBrightness) {
        activity.mBrightness = mBrightness;
    }

    /**
     * Grid of 14 colours in 7 columns, so two rows. Tapping a colour is handled in
     * onItemClickCallback.
     */
    private void initBrush() {
        mDataBinding.tvEraser.setOnClickListener(this);
        mDataBinding.tvColor.setOnClickListener(this);
        mDataBinding.rvColor.setLayoutManager(new GridLayoutManager(mContext, 7));
        mDataBinding.rvColor.setAdapter(mBrushColorAdapter);
        mBrushColorAdapter.setOnItemClickListener(this);
        // Only this first entry starts checked, matching mBrushPosition = 0; the unchecking step
        // in onItemClickCallback depends on that match.
        mColorBrush.add(new SelectionState(Color.parseColor("#FFFFFF"), true));
        mColorBrush.add(new SelectionState(Color.parseColor("#000000"), false));
        mColorBrush.add(new SelectionState(Color.parseColor("#4C98F2"), false));
        mColorBrush.add(new SelectionState(Color.parseColor("#7BC15A"), false));
        mColorBrush.add(new SelectionState(Color.parseColor("#F6CB64"), false));
        mColorBrush.add(new SelectionState(Color.parseColor("#F78E3E"), false));
        mColorBrush.add(new SelectionState(Color.parseColor("#EA4E58"), false));
        mColorBrush.add(new SelectionState(Color.parseColor("#CF266C"), false));
        mColorBrush.add(new SelectionState(Color.parseColor("#A71DC0"), false));
        mColorBrush.add(new SelectionState(Color.parseColor("#E9868B"), false));
        mColorBrush.add(new SelectionState(Color.parseColor("#FAD1D2"), false));
        mColorBrush.add(new SelectionState(Color.parseColor("#FCDAB5"), false));
        mColorBrush.add(new SelectionState(Color.parseColor("#94633B"), false));
        mColorBrush.add(new SelectionState(Color.parseColor("#412323"), false));
        mBrushColorAdapter.setList(mColorBrush);

        mDataBinding.paintView.setWidth(10f);
    }

    /**
     * The three icons choose which seek bar is visible through setOtherView, and every seek bar
     * reports to the shared listener.
     */
    private void initEdit() {
        mDataBinding.ivLeft.setOnClickListener(this);
        mDataBinding.ivCenter.setOnClickListener(this);
        mDataBinding.ivRight.setOnClickListener(this);
        mDataBinding.sbBrightness.setOnSeekBarChangeListener(seekBarChangeListener);
        mDataBinding.sbContrast.setOnSeekBarChangeListener(seekBarChangeListener);
        mDataBinding.sbSaturation.setOnSeekBarChangeListener(seekBarChangeListener);
    }

    private void initFilter() {
        List<FuncBean> funcBeanList = new ArrayList<>();
        // Indexes 0 to 11 are read, so R.array.filters must hold at least 12 strings or this
        // throws ArrayIndexOutOfBoundsException.
        String[] stringArray = getResources().getStringArray(R.array.filters);
        // Each third argument equals the entry's list position. Position 0 is handled directly in
        // onItemClickCallback, and every other position is passed to setFilter.
        funcBeanList.add(new FuncBean(stringArray[0], R.drawable.aatu, 0));
        funcBeanList.add(new FuncBean(stringArray[1], R.drawable.aatu1, 1));
        funcBeanList.add(new FuncBean(stringArray[2], R.drawable.aatu2, 2));
        funcBeanList.add(new FuncBean(stringArray[3], R.drawable.aatu3, 3));
        funcBeanList.add(new FuncBean(stringArray[4], R.drawable.aatu4, 4));
        funcBeanList.add(new FuncBean(stringArray[5], R.drawable.aatu5, 5));
        funcBeanList.add(new FuncBean(stringArray[6], R.drawable.aatu6, 6));
        funcBeanList.add(new FuncBean(stringArray[7], R.drawable.aatu7, 7));
        funcBeanList.add(new FuncBean(stringArray[8], R.drawable.aatu8, 8));
        funcBeanList.add(new FuncBean(stringArray[9], R.drawable.aatu9, 9));
        funcBeanList.add(new FuncBean(stringArray[10], R.drawable.aatu10, 10));
        funcBeanList.add(new FuncBean(stringArray[11], R.drawable.aatu11, 11));

        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        mMyFilterAdapter.setOnItemClickListener(this);
        mDataBinding.rvFilter.setAdapter(mMyFilterAdapter);

        mMyFilterAdapter.setList(funcBeanList);
    }

    /**
     * Eighteen sticker drawables in a 6-column grid, so three rows. A tap decodes the drawable's
     * resource ID in onItemClickCallback.
     */
    private void initSticker() {
        mDataBinding.rvSticker.setLayoutManager(new GridLayoutManager(mContext, 6));
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        mStickerAdapter.setOnItemClickListener(this);
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.aa1);
        list.add(R.drawable.aa2);
        list.add(R.drawable.aa3);
        list.add(R.drawable.aa4);
        list.add(R.drawable.aa5);
        list.add(R.drawable.aa6);
        list.add(R.drawable.aa7);
        list.add(R.drawable.aa8);
        list.add(R.drawable.aa9);
        list.add(R.drawable.aa10);
        list.add(R.drawable.aa11);
        list.add(R.drawable.aa12);
        list.add(R.drawable.aa13);
        list.add(R.drawable.aa14);
        list.add(R.drawable.aa15);
        list.add(R.drawable.aa16);
        list.add(R.drawable.aa17);
        list.add(R.drawable.aa18);
        mStickerAdapter.setList(list);
    }

    public static void setContrast(EditImageActivity activity, float mContrast) {
        activity.mContrast = mContrast;
    }

    public static void setEditBitmap(EditImageActivity activity, Bitmap mEditBitmap) {
        activity.mEditBitmap = mEditBitmap;
    }

    public static void setSaturation(EditImageActivity activity, float mSaturation) {
        activity.mSaturation = mSaturation;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    public static void refreshEditImage(EditImageActivity activity) {
        activity.updateImageViewBitmap();
    }

    private void saveBitmap() {
        // The progress dialog is shown before the background job starts; SaveImageCallback
        // receives this activity to do the work.
        showDialog("保存中...");
        RxUtil.create(new SaveImageCallback(this));
    }

    private void setFilter(final int position) {
        // The position is the tapped filter index, 1 to 11, since onItemClickCallback never sends
        // 0 here.
        showDialog(getString(R.string.handling));
        RxUtil.create(new FilterCallback(this, position));
    }

    /**
     * Resets all three icons to their plain drawables and hides every seek bar. It then shows only
     * the chosen one, so at most one seek bar is visible. For example, i = 1 shows sbContrast and
     * swaps ivCenter to its selected icon. Any value outside 0 to 2 leaves all three hidden.
     */
    private void setOtherView(int i) {
        mDataBinding.ivLeft.setImageResource(R.drawable.aaliangdu);
        mDataBinding.ivCenter.setImageResource(R.drawable.aaduibidu);
        mDataBinding.ivRight.setImageResource(R.drawable.aabaohedu);
        mDataBinding.sbBrightness.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);
        mDataBinding.sbSaturation.setVisibility(View.GONE);

        switch (i) {
            case 0:
                mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
                mDataBinding.ivLeft.setImageResource(R.drawable.aaliangdus);
                break;
            case 1:
                mDataBinding.sbContrast.setVisibility(View.VISIBLE);
                mDataBinding.ivCenter.setImageResource(R.drawable.aaduibidus);
                break;
            case 2:
                mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
                mDataBinding.ivRight.setImageResource(R.drawable.aabaohedus);
                break;
        }
    }

    private void setView(int i) {
        // Every mode starts from the committed bitmap, so switching modes or reopening one
        // discards uncommitted work.
        mEditBitmap = mBitmap;
        mDataBinding.editPanel.setVisibility(View.VISIBLE);
        mDataBinding.functionPanel.setVisibility(View.GONE);
        mDataBinding.ivEditImage.setImageBitmap(mEditBitmap);
        // Deferred with post, so the ViewSizeRunnable runs later on the main thread, after the
        // image has already been set on the view.
        setViewWH(mDataBinding.ivEditImage);
        editIndex = i;
        switch (editIndex) {
            case 0:
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);
                break;
            case 1:
                mDataBinding.paintView.setVisibility(View.VISIBLE);
                mDataBinding.rvColor.setVisibility(View.VISIBLE);
                mDataBinding.graffitiPanel.setVisibility(View.VISIBLE);
                // Entering graffiti reapplies the selected colour and turns the eraser off, even
                // if the eraser was on when the mode was last closed.
                updatePaintView();
                break;
            case 2:
                mDataBinding.adjustPanel.setVisibility(View.VISIBLE);
                break;
            case 3:
                mDataBinding.stickerView.setVisibility(View.VISIBLE);
                mDataBinding.rvSticker.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setViewWH(View view) {
        view.post(new ViewSizeRunnable(this,7));
    }

    private void sureAction() {
        // Assigned before closeAction runs. For sticker mode, the snapshot in onClickCallback has
        // already been taken by then, so clearing the sticker view afterwards does not remove the
        // stickers from the committed image.
        mBitmap = mEditBitmap;
        mDataBinding.ivImage.setImageBitmap(mBitmap);
        closeAction();
    }

    private void updataStickerView(Bitmap bitmap) {
        // Receives the bitmap decoded from the tapped sticker's drawable.
        mDataBinding.stickerView.a(bitmap);
    }

    private void updateImageViewBitmap() {
        // Always recomputed from the committed mBitmap with the current three values, never from
        // the previous mEditBitmap, so repeated slider moves do not compound. Moving brightness
        // twice gives one result based on the last value only. When the adjuster returns null, the
        // view keeps showing its previous image.
        mEditBitmap = BitmapAdjuster.adjustBitmap(mBitmap, mBrightness, mSaturation, mContrast);
        if (mEditBitmap != null) {
            mDataBinding.ivEditImage.setImageBitmap(mEditBitmap);
        }
    }

    private void updatePaintView() {
        // Also used after a colour tap and the colour tab; it always switches the eraser off and
        // applies the colour at mBrushPosition.
        mDataBinding.paintView.setEraser(false);
        mDataBinding.paintView.setColor(mColorBrush.get(mBrushPosition).color);
    }


    @Override
    public void initData() {
        // The adapters and listeners are wired first, and then the committed bitmap is shown in
        // the main view.
        initFilter();
        initEdit();
        initBrush();
        initSticker();
        mDataBinding.ivImage.setImageBitmap(mBitmap);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);

        // Back goes straight to onBackPressed; the other buttons route through onClickCallback.
        mDataBinding.ivBack.setOnClickListener(view -> onBackClick(view));

        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.ivClose.setOnClickListener(this);
        mDataBinding.ivSure.setOnClickListener(this);
        mDataBinding.tvFilter.setOnClickListener(this);
        mDataBinding.tvGraffiti.setOnClickListener(this);
        mDataBinding.tvAdjust.setOnClickListener(this);
        mDataBinding.tvStickers.setOnClickListener(this);

        // Zoom is off on both image views and both fit the whole image on screen, so the edit view
        // shows the bitmap at the same fit as the main view.
        mDataBinding.ivEditImage.setScaleEnabled(false);
        mDataBinding.ivImage.setScaleEnabled(false);
        mDataBinding.ivImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.ivEditImage.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit_image;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Dispatches on the adapter type because one callback serves the colour, sticker and
        // filter lists.
        if (adapter instanceof BrushColorAdapter) {
            // The old item is unchecked and redrawn before the new one is marked. Example: with 0
            // selected, tapping 3 unchecks entry 0, checks entry 3, sets mBrushPosition to 3 and
            // paints in #7BC15A.
            mBrushColorAdapter.getItem(mBrushPosition).checked = false;
            mBrushColorAdapter.notifyItemChanged(mBrushPosition);
            mBrushColorAdapter.getItem(position).checked = true;
            mBrushPosition = position;
            mBrushColorAdapter.notifyItemChanged(mBrushPosition);
            updatePaintView();
        } else if (adapter instanceof StickerAdapter) {
            // Each tap decodes the full drawable again from resources.
            updataStickerView(BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(position)));
        } else if (adapter instanceof MyFilterAdapter) {
            // The first filter entry shows the committed image directly instead of running a
            // filter, and makes it the bitmap that confirm commits.
            if (position == 0) {
                mEditBitmap = mBitmap;
                mDataBinding.ivEditImage.setImageBitmap(mBitmap);
            } else {
                setFilter(position);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivCenter:
                setOtherView(1);
                break;
            case R.id.ivClose:
                closeAction();
                break;
            case R.id.ivLeft:
                setOtherView(0);
                break;
            case R.id.ivRight:
                setOtherView(2);
                break;
            case R.id.ivSave:
                saveBitmap();
                break;
            case R.id.ivSure:
                // Modes 1 and 2 replace the working copy with a snapshot of editArea, so what is
                // drawn on screen is captured. Mode 0 has no case here and commits mEditBitmap
                // exactly as the filter step left it.
                switch (editIndex) {
                    case 1:
                    case 2:
                        mEditBitmap = ImageUtils.view2Bitmap(mDataBinding.editArea);
                        break;
                    case 3:
                        // The help tool flag is turned off before view2Bitmap, so the capture is
                        // taken with that flag off.
                        mDataBinding.stickerView.setShowHelpToolFlag(false);
                        mEditBitmap = ImageUtils.view2Bitmap(mDataBinding.editArea);
                        break;
                }
                sureAction();
                break;
            case R.id.tvAdjust:
                setView(2);
                break;
            case R.id.tvColor:
                // The colour and eraser tabs swap the two background drawables to mark which one
                // is active. Choosing colour shows the palette and reapplies the selected colour,
                // which also turns the eraser off.
                mDataBinding.tvColor.setBackgroundResource(R.drawable.shape_18dp_corners);
                mDataBinding.rvColor.setVisibility(View.VISIBLE);
                mDataBinding.tvEraser.setBackgroundResource(R.drawable.shape_18qw_corners);
                updatePaintView();
                break;
            case R.id.tvEraser:
                mDataBinding.tvColor.setBackgroundResource(R.drawable.shape_18qw_corners);
                mDataBinding.rvColor.setVisibility(View.GONE);
                mDataBinding.tvEraser.setBackgroundResource(R.drawable.shape_18dp_corners);
                // The eraser hides the palette but keeps mBrushPosition, so returning to colour
                // restores the same colour.
                mDataBinding.paintView.setEraser(true);
                break;
            case R.id.tvFilter:
                setView(0);
                break;
            case R.id.tvGraffiti:
                setView(1);
                break;
            case R.id.tvStickers:
                setView(3);
                break;
        }
    }
}
