/*
 * An Apache HttpClient SSLSocketFactory whose sockets come from its own TLS SSLContext,
 * initialised with a TrustAllManager.
 */
package com.example.ydsport.activity.call;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ssl.SSLSocketFactory;

class TrustAllSocketFactory extends SSLSocketFactory {
    SSLContext sslContext;

    public TrustAllSocketFactory(KeyStore truststore)
            throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException,
            UnrecoverableKeyException {
        // The truststore goes only to the parent constructor; the two createSocket overrides below
        // take their certificate decisions from TrustAllManager instead.
        super(truststore);
        this.sslContext = SSLContext.getInstance("TLS");
        TrustAllManager trustAllManager = new TrustAllManager(this);
        // Null key managers and a null SecureRandom make init fall back to the platform defaults
        // for those two parts.
        this.sslContext.init(null,
                new TrustManager[]{ trustAllManager },
                null
        );
    }

    @Override
    public Socket createSocket()
            throws IOException { return this.sslContext.getSocketFactory().createSocket(); }

    /**
     * The layered variant wraps an already connected socket for host s and port i; flag says
     * whether closing the TLS socket also closes the one underneath.
     */
    @Override
    public Socket createSocket(Socket socket, String s, int i, boolean flag)
            throws IOException { return this.sslContext.getSocketFactory().createSocket(socket, s, i, flag); }
}
