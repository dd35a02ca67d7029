// Stand-in for the stark file-transfer library's TfContactInfo: contacts to send.
package com.stark.file.transfer.core;

import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class TfContactInfo implements Transferable {
    public final List<ContactInfo> contacts;

    public TfContactInfo(List<ContactInfo> contacts) {
        this.contacts = contacts;
    }
}
