// Stand-in for the stark file-transfer library's FileSendActivity (the sending screen): plain,
// it lists how many items the send list holds.
package com.stark.file.transfer;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.stark.file.transfer.core.TransferableSendManager;

public class FileSendActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("发送 " + TransferableSendManager.getInstance().getTransferables().size() + " 项");
        setContentView(text);
    }
}
