package flc.ast.adapter;

import app.ui.adapter.ItemViewProvider;

import flc.ast.bean.SelectFileBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * Video list with an empty-state provider plus one item provider.
 */
public class VideoAdapter extends StkProviderMultiAdapter<SelectFileBean> {

    public VideoAdapter() {
        addItemProvider(new StkEmptyProvider(93));
        addItemProvider(new ItemViewProvider(4));
    }
}
