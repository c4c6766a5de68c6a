/*
 * Limits TLS trust on HTTPS connections to one X.509 certificate read from the app's assets at
 * certificatePath. The first adapt call builds an SSLContext whose trust manager uses a key store
 * holding only that certificate, and caches its socket factory for later connections. Each HTTPS
 * connection then gets this socket factory, so server chains that do not lead to that certificate
 * fail the handshake.
 */
package com.soltefen.mobile.network;

import android.content.Context;

import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;
import com.soltefen.mobile.service.communication.SSLTrustAdapter;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class PinnedCertAdapter implements SSLTrustAdapter {

    public static final Logger LOGGER = LogFactory.getLogger(PinnedCertAdapter.class);

    public final Context context;
    public final String certificatePath;
    public SSLSocketFactory socketFactory;

    public PinnedCertAdapter(Context context, String certificatePath){
        this.certificatePath = certificatePath;
        this.context = context;
    }

    public final SSLContext createSslContext(){
        try {

            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            // The path is relative to the app's assets; an asset that cannot be opened raises an
            // IOException, which is caught below.
            InputStream caInput = new BufferedInputStream(context.getAssets().open(certificatePath));
            Certificate ca;

            try {
                ca = certificateFactory.generateCertificate(caInput);
            } finally {
                caInput.close();
            }

            // Create a KeyStore containing our trusted CAs
            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // Loading with a null stream initialises an empty key store; setting an entry before
            // any load would throw KeyStoreException.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            // Create a TrustManager that trusts the CAs in our KeyStore
            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);

            // Create an SSLContext that uses our TrustManager
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // selects the default source.
            context.init(null, tmf.getTrustManagers(), null);
            return context;
        } catch (CertificateException e) {
            LOGGER.log('e',"Failed validating certificate", e);
        } catch (NoSuchAlgorithmException | KeyManagementException| KeyStoreException e) {
            LOGGER.log('e',"could not generate ssl context for certificate %s due to exception",certificatePath,e);
        } catch (FileNotFoundException fnfe) {
            LOGGER.log('e',"Can't locate certificate %s",certificatePath);
        }catch (IOException ioException) {
            LOGGER.log('e',"Exception when trying to create ssl context", ioException);
        }
        // Each catch above only logs, so every failure ends here and reaches the adapt caller as
        // an unchecked exception.
        throw new RuntimeException("e");
    }

    @Override
    public void adapt(HttpURLConnection connection) {
        // The factory is built on first use and then reused; if building throws, the field stays
        // null and the next adapt call tries again.
        if(socketFactory == null){
            SSLContext sslContext = createSslContext();
            socketFactory = sslContext.getSocketFactory();
        }
        // The factory is built even for plain HTTP connections, which are then left unchanged.
        if(connection instanceof HttpsURLConnection){
            HttpsURLConnection httpsConnection = (HttpsURLConnection)connection;
            httpsConnection.setSSLSocketFactory(socketFactory);
            if(connection.getURL().getHost().contains("localhost")){
                httpsConnection.setHostnameVerifier(new ExactHostVerifier(connection.getURL().getHost()));
            }
        }
    }

    @Override
    public Object getConnectionManager() {
        return null;
    }
}
