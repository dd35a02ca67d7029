/*
 * Reads all contacts, drops those missing a name or a phone number, and emits the rest. accept
 * casts its argument back to that list and switches the fragment between its empty view and its
 * content and footer views. When there are contacts, it adds one entry per contact to the
 * fragment's mail list, hands that list to the adapter and shows the count.
 */
package app.media.load;

import android.text.TextUtils;
import android.view.View;

import flc.ast.R;
import flc.ast.bean.SelectFileBean;
import flc.ast.fragment.MailListFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

public final class MailContactLoader implements RxUtil.Callback {
    public final MailListFragment fragment;

    public MailContactLoader(MailListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        List<ContactInfo> allContact = ContactUtil.getAllContact();
        // drop contacts without a name or a phone number
        for (int j = 0; j < allContact.size(); j++) {
            // Removing at j and then decrementing j keeps the loop on the element that slid into
            // that slot. For example, with [A, B without a phone, C], B is removed at j=1, j drops
            // to 0, and the increment returns it to 1, so C is checked next.
            if (TextUtils.isEmpty(allContact.get(j).getName()) || TextUtils.isEmpty(allContact.get(j).getPhone())) {
                allContact.remove(j--);
            }
        }
        emitter.onNext(allContact);
    }

    @Override
    public final void accept(Object o) {
        List<ContactInfo> list = (List<ContactInfo>)o;
        // A null or empty list shows only the empty view, and nothing is added to the list or the
        // adapter.
        if (list == null || list.size() == 0) {
            fragment.mDataBinding.contentView.setVisibility(View.GONE);
            fragment.mDataBinding.emptyView.setVisibility(View.VISIBLE);
            fragment.mDataBinding.footerView.setVisibility(View.GONE);
        } else {
            fragment.mDataBinding.contentView.setVisibility(View.VISIBLE);
            fragment.mDataBinding.emptyView.setVisibility(View.GONE);
            fragment.mDataBinding.footerView.setVisibility(View.VISIBLE);
            for (ContactInfo contactInfo : list) {
                // Entries are appended to whatever the fragment's list already holds. The name and
                // phone fill the second and fourth arguments, and the other arguments are fixed
                // values.
                MailListFragment.getMailListList(this.fragment).add(new SelectFileBean("", contactInfo.getName(), "", contactInfo.getPhone(), 3, 1L, 1L));
            }
            MailListFragment.getMailListAdapter(this.fragment).setList(MailListFragment.getMailListList(this.fragment));
            // The total is the size of the whole list after appending, formatted into the
            // mail_total string.
            fragment.mDataBinding.totalText.setText(this.fragment.getString(R.string.mail_total, MailListFragment.getMailListList(this.fragment).size()));
        }
    }
}
