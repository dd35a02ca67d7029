/*
 * Sending-side page built on BaseSendShowQrFragment1. It supplies imageView2 as the view that
 * shows the QR code and opens FileSendActivity when the base class asks to move on. The back view
 * finishes the host activity, and the save view stores the code image in the background while a
 * saving dialog is shown.
 */
package flc.ast.fragment;

import app.media.load.QrImageSaver;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.stark.file.transfer.FileSendActivity;
import com.stark.file.transfer.base.BaseSendShowQrFragment1;

import flc.ast.R;
import flc.ast.databinding.FragmentGetQrBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class GetQrFragment extends BaseSendShowQrFragment1<FragmentGetQrBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_get_qr;
    }

    @Override
    public void initData() {
        // Hands the page's relativeLayout to the event statistics proxy together with the host
        // activity.
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.relativeLayout);
        mDataBinding.imageView.setOnClickListener(this);
        mDataBinding.textView.setOnClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        // Only the back id is handled here; every other click goes to the base fragment's
        // handling.
        if (v.getId() == R.id.iv_qr_back) {
            getActivity().finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void goFileSendActivity() {
        startActivity(FileSendActivity.class);
    }

    @NonNull
    @Override
    public ImageView getShowQrCodeView() {
        return mDataBinding.imageView2;
    }

    @Override
    public void onClickCallback(View v) {
        // Any view other than the save view is ignored here.
        if (v.getId() != R.id.textViewSave) {
            return;
        }
        // The saving dialog is shown before the background work starts; QrImageSaver is given this
        // fragment and runs through RxUtil.
        showDialog(getString(R.string.saving));
        RxUtil.create(new QrImageSaver(this));
    }
}
