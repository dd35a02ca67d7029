/*
 * Hosts a GetQrFragment in the fl_container view and colors the status bar #60CE99 with dark
 * status-bar text; the activity loads no data itself, so the screen's behavior lives in the
 * fragment.
 */
package flc.ast.activity;

import android.graphics.Color;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.GetQrFragment;

import stark.common.basic.utils.StatusBarUtils;

public class GetQrActivity extends BaseAc<ActivityGetQrBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_get_qr;
    }

    @Override
    public void initView() {
        GetQrFragment fragment = new GetQrFragment();
        // Added once when the view is built; the activity keeps no reference to the fragment.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.fl_container);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).setColor(Color.parseColor("#60CE99")).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
