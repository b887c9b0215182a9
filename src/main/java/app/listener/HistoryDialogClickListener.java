/*
 * Dismisses one of two HistoryFragment dialogs on click: action 0 closes the more dialog, and any
 * other action closes the rename dialog.
 */
package app.listener;

import android.view.View;

import flc.ast.fragment.HistoryFragment;

public final class HistoryDialogClickListener implements View.OnClickListener {
    final public int action;
    final public HistoryFragment fragment;


    public HistoryDialogClickListener(HistoryFragment fragment, int action){
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v){
        switch (this.action) {
            case 0:
                HistoryFragment.getMoreDialog(fragment).dismiss();
                break;
            // Every value other than 0 lands here, not just 1.
            default:
                HistoryFragment.getRenameDialog(fragment).dismiss();
                break;
        }

    }
}
