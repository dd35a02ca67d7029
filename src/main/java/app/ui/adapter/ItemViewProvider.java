/*
 * Binds one kind of list row for a provider-based multi-type adapter, chosen by the type index
 * given at construction. That one index picks both the layout in getLayoutId and the branch in
 * convert, so the two switches must stay in step. Type 0 is a selectable label, 1 a name-and-phone
 * file row, 2 an image picker cell, 3 a punch row with priority and status, and any other value a
 * video row.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.bean.LabelBean;
import flc.ast.bean.PunchBean;
import flc.ast.bean.SelectFileBean;

import stark.common.basic.view.CircleRelativeLayout;
import stark.common.basic.view.RoundImageView;

public final class ItemViewProvider extends BaseItemProvider {
    /**
     * Row kind index fixed at construction; any value outside 0 to 3 falls through to the video
     * layout and binding.
     */
    public final int type;

    public ItemViewProvider(int type) {
        this.type = type;
    }

    @Override
    public final int getItemViewType() {
        // Every branch returns 1, so two instances built with different indexes report the same
        // view type.
        switch (this.type) {
            case 0:
                return 1;
            case 1:
                return 1;
            case 2:
                return 1;
            case 3:
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.type) {
            case 0:
                return R.layout.item_label;
            case 1:
                return R.layout.item_select_file;
            case 2:
                return R.layout.item_select_lrc;
            case 3:
                return R.layout.item_punch;
            default:
                return R.layout.item_select_video;
        }
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        // obj must be the bean that matches the type index: LabelBean for 0, PunchBean for 3, and
        // SelectFileBean for 1, 2 and the default. A mismatch throws ClassCastException at the
        // cast.
        switch (this.type) {
            case 0:
                LabelBean labelBean = (LabelBean) obj;
                baseViewHolder.setText(R.id.tv_label, labelBean.getLabelString());
                baseViewHolder.getView(R.id.tv_label).setSelected(labelBean.isSelected());
                return;
            case 1:
                SelectFileBean selectFileBean = (SelectFileBean) obj;
                baseViewHolder.setText(R.id.tv_name, selectFileBean.getName());
                baseViewHolder.setText(R.id.tv_phone, selectFileBean.getPhone());
                baseViewHolder.getView(R.id.iv_select).setSelected(selectFileBean.isSelected());
                return;
            case 2:
                SelectFileBean selectFileBean2 = (SelectFileBean) obj;
                // Glide loads the image from the bean's path asynchronously into the rounded
                // thumbnail, while the selection flag goes on a separate view.
                Glide.with(getContext()).load(selectFileBean2.getPath()).into((RoundImageView) baseViewHolder.getView(R.id.iv_pic_thumb));
                baseViewHolder.getView(R.id.iv_pic_select).setSelected(selectFileBean2.isSelected());
                return;
            case 3:
                PunchBean punchBean = (PunchBean) obj;
                CircleRelativeLayout circleRelativeLayout = baseViewHolder.getView(R.id.rl_circle);
                // A null level would make the string switch throw NullPointerException, because
                // switching on a String calls hashCode on it.
                String level = punchBean.getLevel();
                // Priority level decides the indicator colour
                switch (level) {
                    case "无优先级":
                        circleRelativeLayout.setColor(Color.parseColor("#CCCCCC"));
                        break;
                    case "低优先级":
                        circleRelativeLayout.setColor(Color.parseColor("#5D7FE0"));
                        break;
                    case "中优先级":
                        circleRelativeLayout.setColor(Color.parseColor("#F4C831"));
                        break;
                    case "高优先级":
                        circleRelativeLayout.setColor(Color.parseColor("#ED4333"));
                        break;
                    // An unrecognised level leaves the circle's colour untouched, so a reused row
                    // keeps whatever colour it had for its previous item.
                    default:
                        break;
                }
                baseViewHolder.setText(R.id.tv_punch_content, punchBean.getContent());
                TextView textView = baseViewHolder.getView(R.id.tv_cancel);
                ImageView imageView = baseViewHolder.getView(R.id.iv_complete);
                // Statuses 1, 2 and 3 each set the icon, label text and label background together.
                // Any other status changes none of them, so the row keeps its earlier state.
                if (punchBean.getPunchStatus() == 1) {
                    imageView.setImageResource(R.drawable.s5);
                    textView.setText("未打卡");
                    textView.setBackgroundColor(Color.parseColor("#CCCCCC"));
                } else if (punchBean.getPunchStatus() == 2) {
                    imageView.setImageResource(R.drawable.s6);
                    textView.setText("已打卡");
                    textView.setBackgroundColor(Color.parseColor("#5D7FE0"));
                } else if (punchBean.getPunchStatus() == 3) {
                    imageView.setImageResource(R.drawable.s10);
                    textView.setText("打卡已超时");
                    textView.setBackgroundColor(Color.parseColor("#CCCCCC"));
                }
                return;
            default:
                // Default row: thumbnail, name and size, with the size text produced by
                // ConvertUtils.byte2FitMemorySize from the byte count.
                SelectFileBean selectFileBean3 = (SelectFileBean) obj;
                Glide.with(getContext()).load(selectFileBean3.getPath()).into((RoundImageView) baseViewHolder.getView(R.id.iv_video_thumb));
                baseViewHolder.setText(R.id.tv_video_name, selectFileBean3.getName());
                // The second argument asks for one decimal place; for example, 1536 bytes is shown
                // as 1.5KB.
                baseViewHolder.setText(R.id.tv_size, ConvertUtils.byte2FitMemorySize(selectFileBean3.getSize(), 1));
                baseViewHolder.getView(R.id.iv_video_select).setSelected(selectFileBean3.isSelected());
                return;
        }
    }
}
