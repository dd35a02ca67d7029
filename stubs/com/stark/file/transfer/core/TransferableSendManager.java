// Stand-in for the stark file-transfer library's TransferableSendManager: holds the send list.
package com.stark.file.transfer.core;

import java.util.ArrayList;
import java.util.List;

public class TransferableSendManager {
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();
    private List<Transferable> transferables = new ArrayList<>();

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public List<Transferable> getTransferables() {
        return transferables;
    }

    public void setTransferables(List<Transferable> transferables) {
        this.transferables = transferables;
    }
}
