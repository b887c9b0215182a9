/*
 * Gives subclass activities a fixed start-up order, a click relay and one shared progress dialog.
 * Android's onCreate(Bundle) calls super, then the abstract onCreate() for a layout resource id,
 * inflates that layout through DataBindingUtil and stores the binding. Only after that does it
 * call initView and then initData, so both can rely on mDataBinding and mContext. Subclasses
 * handle clicks by overriding the two empty callbacks rather than onClick or onItemClick.
 */
package app.ui.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of every screen: binds the layout that onCreate() returns into mDataBinding, then runs initView
 * and initData. Clicks reach onClickCallback and adapter item clicks reach onItemClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {
    public T mDataBinding;
    public Context mContext;
    /**
     * Created by the first showDialog and reused by later calls; it stays null until then, which
     * is why dismissDialog checks it.
     */
    private ProgressDialog mDialog;

    /**
     * Must return a data-binding layout id; it is called once per onCreate(Bundle), before
     * initView.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    public void onClickCallback(View view) {
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String message) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setMessage(message);
        mDialog.show();
    }

    public void hideDialog() {
        dismissDialog();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }
}
