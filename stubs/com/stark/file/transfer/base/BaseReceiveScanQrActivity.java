// Stand-in for the stark file-transfer library's BaseReceiveScanQrActivity (camera scan screen,
// a device): plain. Once the sender's network is joined, startReceive gets the sender's address.
package com.stark.file.transfer.base;

import android.app.Activity;

public class BaseReceiveScanQrActivity extends Activity {
    public String senderAddress;

    public void startReceive(String address) {
        senderAddress = address;
    }
}
