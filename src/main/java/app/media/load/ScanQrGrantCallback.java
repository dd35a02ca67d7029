/*
 * Permission callback for the transfer fragment. Once the permissions are granted, onGranted opens
 * FileReceiveScanQrActivity1 from that fragment. Only the granted case is overridden here.
 */
package app.media.load;

import com.stark.file.transfer.FileReceiveScanQrActivity1;

import flc.ast.fragment.TransferFragment;

import stark.common.basic.utils.StkPermissionHelper;

public final class ScanQrGrantCallback extends StkPermissionHelper.ACallback {
    public final TransferFragment fragment;

    public ScanQrGrantCallback(TransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted() {
        this.fragment.startActivity(FileReceiveScanQrActivity1.class);
    }
}
