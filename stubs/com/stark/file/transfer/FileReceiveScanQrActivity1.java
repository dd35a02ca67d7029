// Stand-in for the stark file-transfer library's FileReceiveScanQrActivity1 (camera scan, a
// device): a plain screen.
package com.stark.file.transfer;

import android.os.Bundle;
import android.widget.TextView;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity;

public class FileReceiveScanQrActivity1 extends BaseReceiveScanQrActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("扫描发送方的二维码");
        setContentView(text);
    }
}
