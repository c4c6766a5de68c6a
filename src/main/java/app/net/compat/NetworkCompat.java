/*
 * Static wrappers around platform calls: a MeasuredText builder over a char array, TLS session
 * tickets for an SSLSocket, and a service bind with flags and an executor.
 */
package app.net.compat;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.text.MeasuredText;
import android.net.ssl.SSLSockets;

import java.util.concurrent.Executor;

import javax.net.ssl.SSLSocket;

public abstract class NetworkCompat {

        public static MeasuredText.Builder createTextBuilder(char[] text) {
            return new MeasuredText.Builder(text);
        }



    public static void noOp() { }

    public static void enableSessionTickets(SSLSocket socket) {
        // SSLSockets throws IllegalArgumentException for a socket that is not from the platform's
        // own provider.
        SSLSockets.setUseSessionTickets(socket, true);
    }

    public static boolean bindServiceWithFlags(int flags, Context context, Intent service, ServiceConnection conn, Executor executor) {
        // Returns the result of Context.bindService unchanged.
        return context.bindService(service, flags, executor, conn);
    }


}
