/*
 * Home transfer page with two entry points, receive and send. Each entry point requests its own
 * set of permissions and then continues through a grant callback that is given this fragment.
 * Receiving asks for the camera, contact-writing and image/video access permissions; sending asks
 * for the contact-reading and image/video access permissions. The page reports type 2 to its base
 * fragment.
 */
package flc.ast.fragment;

import app.media.load.ScanQrGrantCallback;
import app.media.load.SelectFileGrantCallback;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.FragmentTransferBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class TransferFragment extends BaseNoModelFragment<FragmentTransferBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_transfer;
    }

    @Override
    public void initView() {
        // Hands the page's relativeLayout to the event statistics proxy together with the host
        // activity.
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.relativeLayout);
        mDataBinding.imageView2.setOnClickListener(this);
        mDataBinding.imageView.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.imageViewSecond:  //接收工具
                // The request shows the description text before asking; ScanQrGrantCallback is
                // given this fragment to continue the receive flow.
                StkPermissionHelper.permission(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_CONTACTS, "stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("接收文件需要使用相机权限，用于扫描传输文件生成的二维码，接收图片、视频等文件需要存储权限，接收通讯录要将通讯录写入手机，需要写联系人权限，是否申请相关权限？")
                        .callback(new ScanQrGrantCallback(this)).request();
                break;
            case R.id.imageViewFirst:   //发送工具
                // Sending needs no camera, only contact reading and media access;
                // SelectFileGrantCallback continues the send flow.
                StkPermissionHelper.permission(android.Manifest.permission.READ_CONTACTS, "stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc("发送文件需要使用文件存储权限，获取手机中的图片、视频文件；获取通讯录好友的手机号码信息等，需要申请获取通讯录的权限，是否申请相关权限？")
                        .callback(new SelectFileGrantCallback(this)).request();
                break;
            // Clicks from any other view do nothing.
            default:
                break;
        }
    }

    @Override
    public int getPageType() {
        // Fixed page type 2 reported to the base fragment.
        return 2;
    }
}
