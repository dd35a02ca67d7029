package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Hands the application to utilcode, whose helpers and the database holder read it.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
