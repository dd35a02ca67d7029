// Stand-in for the stark file-transfer library's BaseSendShowQrFragment1: waits for a receiver on
// a free port of this device, shows a QR code of that address (made with zxing) and calls
// goFileSendActivity() when a receiver joins.
package com.stark.file.transfer.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseSendShowQrFragment1<T extends ViewDataBinding> extends BaseNoModelFragment<T> {
    private ServerSocket serverSocket;

    @NonNull
    public abstract ImageView getShowQrCodeView();

    public abstract void goFileSendActivity();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            serverSocket = new ServerSocket(0);
            String address = deviceAddress() + ":" + serverSocket.getLocalPort();
            getShowQrCodeView().setImageBitmap(qrBitmap(address, 400));
            new Thread(this::waitForReceiver).start();
        } catch (IOException | WriterException e) {
            e.printStackTrace();
        }
    }

    private String deviceAddress() {
        WifiManager wifi = (WifiManager) requireContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        int ip = wifi == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        if (ip == 0) {
            return "127.0.0.1";
        }
        return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >> 24 & 0xFF);
    }

    private static Bitmap qrBitmap(String text, int size) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    private void waitForReceiver() {
        try (Socket receiver = serverSocket.accept()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (isAdded()) {
                    goFileSendActivity();
                }
            });
        } catch (IOException e) {
            // closed when the page goes away
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
