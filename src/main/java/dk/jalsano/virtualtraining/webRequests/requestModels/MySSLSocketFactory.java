/*
 * Adapts Apache HttpClient's SSLSocketFactory so that both socket-creating overrides draw their
 * sockets from the held SSLContext: either a TLS context set up with default managers or one
 * handed in by the caller.
 */
package dk.jalsano.virtualtraining.webRequests.requestModels;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.SSLContext;

import org.apache.http.conn.ssl.SSLSocketFactory;

/**
 * Socket factory that creates its sockets from the held SSLContext.
 */
public class MySSLSocketFactory extends SSLSocketFactory {
    /**
     * Field initializers run before either constructor body, so the second constructor replaces
     * this context.
     */
    SSLContext sslContext = SSLContext.getInstance("TLS");

    public MySSLSocketFactory(KeyStore truststore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(truststore);

        // Use the platform's default trust managers to validate server certificates.
        sslContext.init(null, null, null);
    }

    public MySSLSocketFactory(SSLContext context) throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException {
        // The cast picks the KeyStore overload, since a bare null would be ambiguous.
        super((KeyStore) null);
        sslContext = context;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException, UnknownHostException {
        // Layers TLS over an already connected socket; with autoClose set, closing the result also
        // closes that socket.
        return sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket() throws IOException {
        return sslContext.getSocketFactory().createSocket();
    }
}
