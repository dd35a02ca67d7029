/*
 * List adapter for SelectFileBean contact-style rows: it registers an empty-state provider and an
 * ItemViewProvider built with index 1.
 */
package flc.ast.adapter;

import app.ui.adapter.ItemViewProvider;

import flc.ast.bean.SelectFileBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class MailListAdapter extends StkProviderMultiAdapter<SelectFileBean> {
    public MailListAdapter() {
        addItemProvider(new StkEmptyProvider(59));
        addItemProvider(new ItemViewProvider(1));
    }
}
