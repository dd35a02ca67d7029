package listener;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.file.transfer.base.BaseReceiveScanQrActivity;

import database.RecordDao;

import work.TimedTask;

/**
 * Tells the receive screen how joining the sender's network ended: joined, it goes on with the
 * sender's address; not joined, a toast says so.
 */
public class WifiJoinCallback implements TimedTask.Callback {
    public final RecordDao recordDao;
    public final int type;

    public WifiJoinCallback(RecordDao recordDao, int type) {
        this.recordDao = recordDao;
        this.type = type;
    }

    @Override
    public void onResult(boolean joined) {
        if (joined) {
            ((BaseReceiveScanQrActivity) recordDao.__updateAdapter).startReceive((String) recordDao.__deletionAdapter);
        } else {
            ToastUtils.showShort("连接发送方网络失败");
        }
    }
}
