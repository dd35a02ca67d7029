/*
 * Permission callback for the transfer fragment whose onGranted starts SelectFileActivity through
 * that fragment. Only the granted case is overridden here.
 */
package app.media.load;

import flc.ast.activity.SelectFileActivity;
import flc.ast.fragment.TransferFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelectFileGrantCallback extends StkPermissionHelper.ACallback {
    public final TransferFragment fragment;

    public SelectFileGrantCallback(TransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        this.fragment.startActivity(SelectFileActivity.class);
    }
}
