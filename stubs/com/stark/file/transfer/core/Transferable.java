// Stand-in for the stark file-transfer library's Transferable: one thing to send.
package com.stark.file.transfer.core;

public interface Transferable {
}
