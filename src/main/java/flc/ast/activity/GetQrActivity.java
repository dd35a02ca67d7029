package flc.ast.activity;

import android.graphics.Color;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityGetQrBinding;
import flc.ast.fragment.GetQrFragment;

import stark.common.basic.utils.StatusBarUtils;

public class GetQrActivity extends BaseAc<ActivityGetQrBinding> {
    @Override
    public int onCreate() {
        return 2131492912;
    }

    @Override
    public void initView() {
        // This activity only hosts GetQrFragment. All of the QR screen lives in that fragment,
        // which is added into the container view.
        GetQrFragment fragment = new GetQrFragment();
        FragmentUtils.add(getSupportFragmentManager(), fragment, 2131296534);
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
