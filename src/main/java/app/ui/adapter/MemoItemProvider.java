/*
 * Binds one of two row kinds for a provider-based multi adapter. Type 0 draws a memo row with a
 * priority colour, an optional remark, a time and a label, and any other type draws an about-list
 * title row. Each branch casts the adapter passed in, to MemoAdapter or to DefAboutItemAdapter, so
 * the adapter must be that class for the matching type.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;

import flc.ast.R;
import flc.ast.adapter.MemoAdapter;
import flc.ast.bean.MemoBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.CircleRelativeLayout;

public final class MemoItemProvider extends BaseItemProvider {
    public final int type;
    /**
     * Owning adapter, read during binding for its mode or its real data count; it plays no part in
     * choosing the layout.
     */
    public final StkProviderMultiAdapter adapter;

    public MemoItemProvider(StkProviderMultiAdapter adapter, int type) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public final int getItemViewType() {
        // All three paths return 1, so the type index never changes the reported view type.
        if (type == 0) {
            return 1;
        }
        if (type != 1) {
            return 1;
        }
        return 1;
    }

    @Override
    public final int getLayoutId() {
        // Only type 0 gets the memo layout; 1 and every other value share the about-list layout.
        if (type == 0) {
            return R.layout.item_memo;
        }
        if (type != 1) {
            return R.layout.item_def_about_list;
        }
        return R.layout.item_def_about_list;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.type) {
            case 0:
                MemoBean memoBean = (MemoBean) obj;
                CircleRelativeLayout circleRelativeLayout = baseViewHolder.getView(R.id.rl_circle);
                String level = memoBean.getLevel();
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
                    default:
                        break;
                }
                baseViewHolder.setText(R.id.tv_content, memoBean.getContent());
                // A null or empty remark hides the view. Otherwise the view is shown again,
                // undoing a hide left by an earlier item, and the text gets a prefix.
                if (TextUtils.isEmpty(memoBean.getRemark())) {
                    baseViewHolder.setGone(R.id.tv_remark, true);
                } else {
                    baseViewHolder.setGone(R.id.tv_remark, false);
                    baseViewHolder.setText(R.id.tv_remark, "备注：" + memoBean.getRemark());
                }
                // Mode 1 shows only the time part of "date time"
                if (((MemoAdapter) adapter).mode == 1) {
                    // Splits on a space and takes element 1, so text with no space throws
                    // ArrayIndexOutOfBoundsException, and anything after a second space is
                    // dropped.
                    baseViewHolder.setText(R.id.tv_time, memoBean.getTime().split(" ")[1]);
                } else {
                    baseViewHolder.setText(R.id.tv_time, memoBean.getTime());
                }
                baseViewHolder.setText(R.id.tv_type, memoBean.getLabel());
                return;
            default:
                AboutItem aboutItem = (AboutItem) obj;
                baseViewHolder.setText(R.id.tv_title, aboutItem.getTitle());
                // Divider is hidden on the last item
                baseViewHolder.setVisible(R.id.view_line, baseViewHolder.getAdapterPosition() != ((DefAboutItemAdapter) adapter).getRealDataCount() - 1);
                return;
        }
    }
}
